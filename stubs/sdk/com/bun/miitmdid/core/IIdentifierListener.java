// Stand-in for the MSA/MIIT OAID SDK (com.bun.miitmdid, not served here): a device that has no OAID service.
package com.bun.miitmdid.core;

import com.bun.miitmdid.supplier.IdSupplier;

public interface IIdentifierListener {
    void OnSupport(boolean isSupport, IdSupplier supplier);
}
