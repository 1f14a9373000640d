/*
 * Holds final references to the root LinearLayout of adapter_discuse and fifteen of its
 * descendants, among them six SquareImageView slots and the two LinearLayouts layoutPic1 and
 * layoutPic2. The inflate overloads build the view tree and pass it to bind. bind resolves each id
 * in order and either returns a complete binding or throws, naming the first id it did not find.
 */
package com.welberex.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welberex.my.R;
import com.welberex.my.view.SquareImageView;

public final class AdapterDiscuseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCircle;

  /**
   * imgPic1 through imgPic6 share one type but are resolved separately, so dropping any one of
   * them from the layout makes bind throw.
   */
  @NonNull
  public final SquareImageView imgPic1;

  @NonNull
  public final SquareImageView imgPic2;

  @NonNull
  public final SquareImageView imgPic3;

  @NonNull
  public final SquareImageView imgPic4;

  @NonNull
  public final SquareImageView imgPic5;

  @NonNull
  public final SquareImageView imgPic6;

  @NonNull
  public final LinearLayout layoutPic1;

  @NonNull
  public final LinearLayout layoutPic2;

  /**
   * Bound as ImageView here, whereas the other item layouts bind R.id.line as a plain View, so the
   * view with this id in adapter_discuse must be an ImageView.
   */
  @NonNull
  public final ImageView line;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final TextView textCopy;

  @NonNull
  public final TextView textTime1;

  @NonNull
  public final TextView textTime2;

  @NonNull
  public final TextView textTitle;

  /**
   * Private, so instances come only from bind after every reference has been checked against null.
   */
  private AdapterDiscuseBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgCircle,
      @NonNull SquareImageView imgPic1, @NonNull SquareImageView imgPic2,
      @NonNull SquareImageView imgPic3, @NonNull SquareImageView imgPic4,
      @NonNull SquareImageView imgPic5, @NonNull SquareImageView imgPic6,
      @NonNull LinearLayout layoutPic1, @NonNull LinearLayout layoutPic2, @NonNull ImageView line,
      @NonNull TextView textContent, @NonNull TextView textCopy, @NonNull TextView textTime1,
      @NonNull TextView textTime2, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.imgCircle = imgCircle;
    this.imgPic1 = imgPic1;
    this.imgPic2 = imgPic2;
    this.imgPic3 = imgPic3;
    this.imgPic4 = imgPic4;
    this.imgPic5 = imgPic5;
    this.imgPic6 = imgPic6;
    this.layoutPic1 = layoutPic1;
    this.layoutPic2 = layoutPic2;
    this.line = line;
    this.textContent = textContent;
    this.textCopy = textCopy;
    this.textTime1 = textTime1;
    this.textTime2 = textTime2;
    this.textTitle = textTitle;
  }

  /**
   * Returns the same LinearLayout that was passed to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout_ attributes are not applied until it is
   * attached.
   */
  @NonNull
  public static AdapterDiscuseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDiscuseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the call returns the new view rather than the parent, keeping
    // bind's search on the right tree.
    View root = inflater.inflate(R.layout.adapter_discuse, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Walks the ids from img_circle to text_title. For example, if img_pic4 is missing, the first
   * four lookups succeed, the break leaves id as R.id.img_pic4, and the exception names that
   * resource.
   */
  @NonNull
  public static AdapterDiscuseBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.img_circle;
      ImageView imgCircle = rootView.findViewById(id);
      if (imgCircle == null) {
        break missingId;
      }

      id = R.id.img_pic1;
      SquareImageView imgPic1 = rootView.findViewById(id);
      if (imgPic1 == null) {
        break missingId;
      }

      id = R.id.img_pic2;
      SquareImageView imgPic2 = rootView.findViewById(id);
      if (imgPic2 == null) {
        break missingId;
      }

      id = R.id.img_pic3;
      SquareImageView imgPic3 = rootView.findViewById(id);
      if (imgPic3 == null) {
        break missingId;
      }

      id = R.id.img_pic4;
      SquareImageView imgPic4 = rootView.findViewById(id);
      if (imgPic4 == null) {
        break missingId;
      }

      id = R.id.img_pic5;
      SquareImageView imgPic5 = rootView.findViewById(id);
      if (imgPic5 == null) {
        break missingId;
      }

      id = R.id.img_pic6;
      SquareImageView imgPic6 = rootView.findViewById(id);
      if (imgPic6 == null) {
        break missingId;
      }

      id = R.id.layout_pic1;
      LinearLayout layoutPic1 = rootView.findViewById(id);
      if (layoutPic1 == null) {
        break missingId;
      }

      id = R.id.layout_pic2;
      LinearLayout layoutPic2 = rootView.findViewById(id);
      if (layoutPic2 == null) {
        break missingId;
      }

      id = R.id.line;
      ImageView line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.text_content;
      TextView textContent = rootView.findViewById(id);
      if (textContent == null) {
        break missingId;
      }

      id = R.id.text_copy;
      TextView textCopy = rootView.findViewById(id);
      if (textCopy == null) {
        break missingId;
      }

      id = R.id.text_time1;
      TextView textTime1 = rootView.findViewById(id);
      if (textTime1 == null) {
        break missingId;
      }

      id = R.id.text_time2;
      TextView textTime2 = rootView.findViewById(id);
      if (textTime2 == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      // Reached only when no lookup returned null; the cast requires the layout's root to be a
      // LinearLayout.
      return new AdapterDiscuseBinding((LinearLayout) rootView, imgCircle, imgPic1, imgPic2, imgPic3,
          imgPic4, imgPic5, imgPic6, layoutPic1, layoutPic2, line, textContent, textCopy, textTime1,
          textTime2, textTitle);
    }
    // Turns the numeric id left by the failed step into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
