/*
 * Binds the activity_main layout by id lookup rather than data binding. inflate builds the view
 * tree, and bind finds the bottom navigation view, the publish button and the pager, in that
 * order. The first id with no matching view stops the lookup, and that view's resource name goes
 * into a NullPointerException message. Otherwise all three views and the RelativeLayout root are
 * kept for the caller.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.cydabex.zhongdan.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MainActivityBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final BottomNavigationView bottomNavigationView;

  public final AppCompatImageButton publishButton;

  public final ViewPager2 viewPager;

  private MainActivityBinding(RelativeLayout rootView,
      BottomNavigationView bottomNavigationView,
      AppCompatImageButton publishButton, ViewPager2 viewPager) {
    this.rootView = rootView;
    this.bottomNavigationView = bottomNavigationView;
    this.publishButton = publishButton;
    this.viewPager = viewPager;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static MainActivityBinding inflate(LayoutInflater inflater) {
    // No parent, so the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  public static MainActivityBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflated without attaching, so the returned view is the layout's own root rather than
    // the parent, which bind needs.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MainActivityBinding bind(View rootView) {
    int id;
    // id always holds the last id tried, so a break leaves it naming the missing view.
    missingId: {
      id = R.id.bottom_navigation_view;
      BottomNavigationView bottomNavigationView = (BottomNavigationView) ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationView == null) {
        break missingId;
      }

      id = R.id.publish;
      AppCompatImageButton publishButton = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, id);
      if (publishButton == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast expects the layout's top element to be a RelativeLayout.
      return new MainActivityBinding((RelativeLayout) rootView, bottomNavigationView,
          publishButton, viewPager);
    }
    // Turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
