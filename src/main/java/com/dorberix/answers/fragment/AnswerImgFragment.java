/*
 * Displays a single image, loaded with Glide from a URL, in img_answer. The URL is given to the
 * constructor or to setImageUrl and kept under "imageUrl" in the arguments, and onCreate reads it
 * back from there. The image is loaded both when the view is created and again on every resume.
 */
package com.dorberix.answers.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.dorberix.answers.R;

public class AnswerImgFragment extends Fragment {

    public ImageView imageView;
    public String imageUrl ;

    /**
     * The system recreates the fragment with this constructor; the URL then comes back from the
     * arguments.
     */
    public AnswerImgFragment() {
    }

    /**
     * The URL arrives through this constructor or setImageUrl, and is kept in the arguments.
     */
    public AnswerImgFragment(String imageUrl) {
        // The URL is written to the field and also to the arguments; the arguments are what let a
        // system-recreated instance recover it in onCreate.
        this.imageUrl = imageUrl;
        Bundle arguments = new Bundle();
        arguments.putString("imageUrl", imageUrl);
        setArguments(arguments);
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        // Arguments exist only when the URL constructor was used; on an instance made with the
        // empty constructor, the URL set here lives only in the field, so after recreation
        // imageUrl starts out null.
        if (getArguments() != null) {
            getArguments().putString("imageUrl", imageUrl);
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If arguments exist, their value replaces the field.
        if (getArguments() != null) {
            imageUrl = getArguments().getString("imageUrl");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
         View view = inflater.inflate(R.layout.fragment_answer_img, container, false);
        imageView = view.findViewById(R.id.img_answer);
        // A null or empty URL skips the load and leaves the ImageView as the layout defines it.
        if (!TextUtils.isEmpty(imageUrl)) {
            Glide.with(getActivity()).load(imageUrl).into(imageView);
        }
        return view;
    }


    @Override
    public void onResume() {
        super.onResume();
        // The same URL is loaded again on each resume; Glide.with(getActivity()) needs the
        // fragment to be attached.
        if (!TextUtils.isEmpty(imageUrl)) {
            Glide.with(getActivity()).load(imageUrl).into(imageView);
        }
    }
}
