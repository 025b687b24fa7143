/*
 * Stand-in for outside code that can't be had: the image loader that the dialogs call as
 * b_2.c(context).b(activity).f(url).j(placeholder).e(error).w(imageView). It hands each step on to
 * Glide, which loads the URL into the view, showing the placeholder meanwhile and the error
 * drawable when the load fails.
 */
package h1;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

public class b_2 {

    private RequestManager manager;
    private RequestBuilder<Drawable> request;

    public static b_2 c(Context context) {
        return new b_2();
    }

    public b_2 b(Activity activity) {
        manager = Glide.with(activity);
        return this;
    }

    public b_2 f(String url) {
        request = manager.load(url);
        return this;
    }

    public b_2 j(int placeholder) {
        request = request.placeholder(placeholder);
        return this;
    }

    public b_2 e(int error) {
        request = request.error(error);
        return this;
    }

    public void w(ImageView imageView) {
        request.into(imageView);
    }
}
