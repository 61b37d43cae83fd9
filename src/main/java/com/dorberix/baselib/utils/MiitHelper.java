/*
 * Requests the device OAID through the MDID SDK, acting as its own identifier listener.
 * getDeviceIds starts the SDK and records unsupported init results in App. The OAID itself arrives
 * later in OnSupport and is passed on to the AppIdsUpdater given to the constructor.
 */
package com.dorberix.baselib.utils;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import com.bun.miitmdid.core.IIdentifierListener;
import com.bun.miitmdid.core.MdidSdk;
import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.miitmdid.supplier.IdSupplier;
import com.dorberix.baselib.myapplication.App;

public class MiitHelper implements IIdentifierListener {

    private AppIdsUpdater _listener;


    public MiitHelper(AppIdsUpdater callback) {
        _listener = callback;
    }

    private int CallFromReflect(Context context) {
        return MdidSdkHelper.InitSdk(context, true, this);
    }

    private int DirectCall(Context context) {
        MdidSdk sdk = new MdidSdk();
        return sdk.InitSdk(context, this);
    }

    //获取oaid信息回调
    @Override
    public void OnSupport(boolean isSupport, IdSupplier _supplier) {
        // With no supplier the listener is not called, so the caller gets no result for that
        // request.
        if (null == _supplier) return;
        String oaid = _supplier.getOAID();
        Log.e("tag_MiitHelper","获取oaid"+oaid);
        // The supplier is shut down right after the OAID is read and before the listener runs.
        _supplier.shutDown();
        if (null != _listener) {
            _listener.OnIdsAvalid(oaid,isSupport);
        }
    }

    public void getDeviceIds(Context cxt) {
        Log.e("tag_MiitHelper","获取oaid");
        long timeStart = System.currentTimeMillis();
        int nres = CallFromReflect(cxt);
        long timeUsed = System.currentTimeMillis() - timeStart;
        // SDK初始化错误码
        if (nres == 1008612) {
            App.setIsSupportOaid(false);
        } else if (nres == 1008613) {
            App.setIsSupportOaid(false);
        } else if (nres == 1008611) {
            App.setIsSupportOaid(false);
        } else if (nres == 1008614) {
            App.setIsSupportOaid(false);
        } else if (nres == 1008615) {
            App.setIsSupportOaid(false);
        }
        Log.e("tag_MiitHelper",getClass().getSimpleName() + "return value: " + String.valueOf(nres));

    }

    public interface AppIdsUpdater {
        void OnIdsAvalid(@NonNull String oaid, Boolean isSupport);
    }
}
