/*
 * Gives typed access to the child views of a layout whose root is a ConstraintLayout. The static
 * bind method is the only way to build an instance: it looks up each required child by id under
 * the given view, in a fixed order, and passes every one it finds to the private constructor. If
 * any lookup returns null, bind throws instead of returning, so a returned binding never holds a
 * null field. After that, callers read the public final fields directly, and getRoot returns the
 * view that bind was given.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvaria.gopay.R;

import views.TextLabel;

/**
 * Each field is set once in the constructor and never changes, so it stays tied to the view tree
 * passed to bind.
 */
public final class LayoutBinding implements ViewBinding {
  public final views.ButtonView button1;
  public final views.ButtonView button2;
  public final TextLabel desc1;
  public final TextLabel desc2;
  public final FrameLayout layout;
  public final Group group;
  public final AppCompatImageView image1;
  public final AppCompatImageView image2;
  public final AppCompatImageView image3;
  public final AppCompatImageView image4;
  /**
   * This is the same object as the view given to bind, cast to ConstraintLayout.
   */
  public final ConstraintLayout rootView;
  public final View separator1;
  public final Space space;
  public final Space space3;
  public final TextLabel title1;
  public final TextLabel title2;
  public final TextLabel txt1;
  public final TextLabel txt2;
  public final TextLabel txt3;
  public final TextLabel txt4;
  public final View view1;
  public final View view2;

  /**
   * The argument order here must match the call in bind exactly; two arguments of the same type,
   * such as image12 and image22, would compile if swapped but would silently bind the wrong views.
   */
  private LayoutBinding(ConstraintLayout rootView2, views.ButtonView button12, views.ButtonView button22, TextLabel desc12, TextLabel desc22, FrameLayout layout2, Group group2, AppCompatImageView image12, AppCompatImageView image22, AppCompatImageView image32, AppCompatImageView image42, View separator12, Space space2, Space space32, TextLabel title12, TextLabel title22, TextLabel txt12, TextLabel txt22, TextLabel txt32, TextLabel txt42, View view12, View view22) {
    rootView = rootView2;
    button1 = button12;
    button2 = button22;
    desc1 = desc12;
    desc2 = desc22;
    layout = layout2;
    group = group2;
    image1 = image12;
    image2 = image22;
    image3 = image32;
    image4 = image42;
    separator1 = separator12;
    space = space2;
    space3 = space32;
    title1 = title12;
    title2 = title22;
    txt1 = txt12;
    txt2 = txt22;
    txt3 = txt32;
    txt4 = txt42;
    view1 = view12;
    view2 = view22;
  }

  @Override
  public final View getRoot() {
    // Returns the root passed to bind, not a copy, so changes made through it show up in the live
    // layout.
    return rootView;
  }

  /**
   * Throws NullPointerException naming the first missing id, and ClassCastException if view is not
   * a ConstraintLayout.
   */
  public static LayoutBinding bind(View view) {
    // i always holds the id being looked up, so when a lookup comes back null, the error message
    // after the nested ifs names that id.
    int i = R.id.button_1;
    // ViewBindings.findChildViewById searches view's descendants for the id and returns null if
    // none is found; the declared type is assumed, not checked, until the value is used.
    views.ButtonView button12 = ViewBindings.findChildViewById(view, R.id.button_1);
    if (button12 != null) {
      i = R.id.button_2;
      views.ButtonView button22 = ViewBindings.findChildViewById(view, R.id.button_2);
      if (button22 != null) {
        i = R.id.extra;
        // The extra CardView must be present for bind to succeed, yet no field keeps it and it is
        // not passed to the constructor.
        CardView extra2 = ViewBindings.findChildViewById(view, R.id.extra);
        if (extra2 != null) {
          i = R.id.desc_1;
          TextLabel desc12 = ViewBindings.findChildViewById(view, R.id.desc_1);
          if (desc12 != null) {
            i = R.id.desc_2;
            TextLabel desc22 = ViewBindings.findChildViewById(view, R.id.desc_2);
            if (desc22 != null) {
              i = R.id.layout;
              FrameLayout layout2 = ViewBindings.findChildViewById(view, R.id.layout);
              if (layout2 != null) {
                i = R.id.group;
                Group group2 = ViewBindings.findChildViewById(view, R.id.group);
                if (group2 != null) {
                  i = R.id.image_1;
                  AppCompatImageView image12 = ViewBindings.findChildViewById(view, R.id.image_1);
                  if (image12 != null) {
                    i = R.id.image_2;
                    AppCompatImageView image22 = ViewBindings.findChildViewById(view, R.id.image_2);
                    if (image22 != null) {
                      i = R.id.image_3;
                      AppCompatImageView image32 = ViewBindings.findChildViewById(view, R.id.image_3);
                      if (image32 != null) {
                        i = R.id.image_4;
                        AppCompatImageView image42 = ViewBindings.findChildViewById(view, R.id.image_4);
                        if (image42 != null) {
                          i = R.id.separator_1;
                          View separator12 = ViewBindings.findChildViewById(view, R.id.separator_1);
                          if (separator12 != null) {
                            i = R.id.space;
                            Space space2 = ViewBindings.findChildViewById(view, R.id.space);
                            if (space2 != null) {
                              i = R.id.space3;
                              Space space32 = ViewBindings.findChildViewById(view, R.id.space3);
                              if (space32 != null) {
                                i = R.id.title_1;
                                TextLabel title12 = ViewBindings.findChildViewById(view, R.id.title_1);
                                if (title12 != null) {
                                  i = R.id.title_2;
                                  TextLabel title22 = ViewBindings.findChildViewById(view, R.id.title_2);
                                  if (title22 != null) {
                                    i = R.id.txt_1;
                                    TextLabel txt12 = ViewBindings.findChildViewById(view, R.id.txt_1);
                                    if (txt12 != null) {
                                      i = R.id.txt_2;
                                      TextLabel txt22 = ViewBindings.findChildViewById(view, R.id.txt_2);
                                      if (txt22 != null) {
                                        i = R.id.txt_3;
                                        TextLabel txt32 = ViewBindings.findChildViewById(view, R.id.txt_3);
                                        if (txt32 != null) {
                                          i = R.id.txt_4;
                                          TextLabel txt42 = ViewBindings.findChildViewById(view, R.id.txt_4);
                                          if (txt42 != null) {
                                            i = R.id.view_1;
                                            View view12 = ViewBindings.findChildViewById(view, R.id.view_1);
                                            if (view12 != null) {
                                              i = R.id.view_2;
                                              View view22 = ViewBindings.findChildViewById(view, R.id.view_2);
                                              if (view22 != null) {
                                                // Reached only when all 22 lookups succeeded; the
                                                // cast needs the root itself to be a
                                                // ConstraintLayout.
                                                return new LayoutBinding((ConstraintLayout) view, button12, button22, desc12, desc22, layout2, group2, image12, image22, image32, image42, separator12, space2, space32, title12, title22, txt12, txt22, txt32, txt42, view12, view22);
                                              }
                                            }
                                          }
                                        }
                                      }
                                    }
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Reached only after a lookup returned null, so i is that lookup's id; for example, if desc_2
    // is missing, the message ends with desc_2's full resource name.
    String resourceName = view.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
