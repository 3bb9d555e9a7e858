/*
 * Fills a profession row from a UserProfession: its margin, name and creation time are turned into
 * strings and pushed into three text views, two of them through MiscBindings helpers. Only
 * setUserProfession and invalidateAll set dirty bits, and executeBindings redraws all three views
 * whenever either bit is pending.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydabex.app.data.bean.UserProfession;
import com.cydabex.app.utils.binding.MiscBindings;
import com.cydabex.zhongdan.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class UserProfessionBinding extends ItemProfessionBinding  {

  private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

  /**
   * The three RelativeLayouts have ids but no expressions, so mapBindings puts them at 4 to 6,
   * after the root and the three tagged text views.
   */
  private static final SparseIntArray VIEWS_WITH_IDS;
  static {
    VIEWS_WITH_IDS = new SparseIntArray();
    VIEWS_WITH_IDS.put(R.id.name, 4);
    VIEWS_WITH_IDS.put(R.id.margin, 5);
    VIEWS_WITH_IDS.put(com.cydabex.zhongdan.R.id.time, 6);
  }


  /**
   * All bits stay pending until the constructor calls invalidateAll. Bits: 0x1 userProfession,
   * 0x2 full refresh.
   */
  private long dirtyFlags = -1L;

  private final LinearLayoutCompat rootLayout;

  public UserProfessionBinding(DataBindingComponent bindingComponent, View root) {
    // Seven slots: the root at 0, the text views at 1 to 3 and the layouts at 4 to 6.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, INCLUDES, VIEWS_WITH_IDS));
  }
  private UserProfessionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // No observable slots are needed, since onFieldChange never handles any; the order of these
    // arguments is fixed by the ItemProfessionBinding constructor.
    super(bindingComponent, root, 0
        , (RelativeLayout) bindings[5]
        , (TextView) bindings[2]
        , (RelativeLayout) bindings[4]
        , (TextView) bindings[1]
        , (RelativeLayout) bindings[6]
        , (TextView) bindings[3]
        );
    this.labelText.setTag(null);
    this.rootLayout = (LinearLayoutCompat) bindings[0];
    this.rootLayout.setTag(null);
    this.valueText.setTag(null);
    this.detailText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  @Override
  public void setUserProfession(UserProfession userProfession) {
    this.userProfession = userProfession;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(13);
    super.requestRebind();
  }
  public void invalidateAll() {
    synchronized(this) {
      // Plain assignment clears the -1 start value, so after one pass hasPendingBindings reports
      // false.
      this.dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are swapped under the lock, so a setUserProfession arriving mid-pass keeps its bit
    // for the next pass.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    UserProfession userProfession = this.userProfession;
    String userToString = null;
    String aCreatTime = null;
    String aMargin = null;
    String amountViewJavaLangStringValueOf = null;
    String aUpName = null;

    // 0x3 is a userProfession change (0x1) or a full refresh (0x2); both redraw everything,
    // because all three texts come from the same object.
    if ((dirtyFlags & 0x3L) != 0) {


        if (userProfession != null) {
            aCreatTime = userProfession.getCreatTime();
            aMargin = userProfession.getMargin();
            aUpName = userProfession.getUpName();
        }


        // a missing profession yields the text "null"
        userToString = String.valueOf(aCreatTime);
        amountViewJavaLangStringValueOf = String.valueOf(aMargin);
        aUpName = String.valueOf(aUpName);
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // labelText receives the margin string, valueText the name and detailText the creation
        // time.
        MiscBindings.bindDepositAmount(this.labelText, amountViewJavaLangStringValueOf);
        TextViewBindingAdapter.setText(this.valueText, aUpName);
        MiscBindings.bindExperience(this.detailText, userToString);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
