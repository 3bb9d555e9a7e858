/*
 * Concrete binding for the web screen with no expressions: it locates the views once by id, and
 * its rebind pass only clears the pending flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.cydabex.zhongdan.R;

public class WebBindingImpl extends WebBinding  {

  private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

  /**
   * None of these views has a binding tag, so all four are found by id into slots 1 to 4, with the
   * root at 0.
   */
  private static final SparseIntArray VIEWS_WITH_IDS;
  static {
    VIEWS_WITH_IDS = new SparseIntArray();
    VIEWS_WITH_IDS.put(R.id.toolbar, 1);
    VIEWS_WITH_IDS.put(R.id.web, 2);
    VIEWS_WITH_IDS.put(com.cydabex.zhongdan.R.id.bottom, 3);
    VIEWS_WITH_IDS.put(R.id.tv_midBtn, 4);
  }


  /**
   * All bits stay set until the constructor's invalidateAll leaves only 0x1.
   */
  private long dirtyFlags = -1L;

  private final LinearLayoutCompat rootLayout;

  public WebBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Five slots: the root plus the four views listed above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, INCLUDES, VIEWS_WITH_IDS));
  }

  public void invalidateAll() {
    synchronized(this) {
      // This replaces the all-ones start value, so after the next pass hasPendingBindings can
      // become false.
      this.dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    // There is nothing to bind, so the pass only clears the flag; hasPendingBindings then reports
    // false until invalidateAll runs again.
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  private WebBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // No observable slots are used; the toolbar binding is created only when the included view was
    // found in slot 1.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[3]
        , bindings[1] != null ? ToolbarBinding.bind((View) bindings[1]) : null
        , (MaterialButton) bindings[4]
        , (FrameLayout) bindings[2]
        );
    this.rootLayout = (LinearLayoutCompat) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
