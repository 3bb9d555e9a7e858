/*
 * Connects the publish form to a PublishViewModel and a PublishActivity.ProxyClick.
 * executeBindings() writes each of five ObservableField<String> values into one text view, and a
 * matching InverseBindingListener reads that view's text back into the field. Three views forward
 * clicks through ClickListener to onClick, which calls the current proxyClick. Setters, field
 * changes and invalidateAll record what changed as bits in mDirtyFlags and request a rebind.
 * executeBindings() then takes the bits under the lock and re-reads, re-registers and re-applies
 * only the fields they select, while 0x80 alone installs the watchers and click listeners.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import callback.ClickListener;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.cydabex.app.ui.publish.PublishActivity;
import com.cydabex.app.ui.publish.PublishViewModel;
import com.cydabex.zhongdan.R;

/**
 * Binds five ObservableField<String> values in both directions and routes three clicks to
 * proxyClick. Slots 0..4 are money, brand, content, keyWord and address, and onFieldChange and the updateRegistration calls in
 * executeBindings() must use the same index for each.
 */
public class PublishBindingImpl extends PublishBinding implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists the slots for views found by plain id (12 and 17 to 19) within the 20-slot array built
     * in the public constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 12);
        sViewsWithIds.put(R.id.content_ll, 17);
        sViewsWithIds.put(R.id.recycler_view, 18);
        sViewsWithIds.put(R.id.tip, 19);
    }
    // views
    private final EditText descriptionEdit;
    // click listeners
    private final View.OnClickListener titleClickListener;
    /**
     * Each listener carries a source id that ClickListener passes back to onClick, which picks the
     * ProxyClick method from it.
     */
    private final View.OnClickListener countClickListener;
    private final View.OnClickListener publishClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener contentCallback = new androidx.databinding.InverseBindingListener() {
        // Copies nameEdit's text into viewModel.getContent() (slot 2, flag 0x4). Both null checks
        // drop the edit quietly, so text typed before setViewModel stays only in the view and is
        // overwritten when the first view model is bound.
        @Override
        public void onChange() {
            // Inverse of viewModel.getContent()
            String contentInt = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nameEdit);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            PublishViewModel viewModel = PublishBindingImpl.this.viewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                // viewModel.getContent() != null
                boolean viewModelContentJavaLangObjectNull = false;
                // viewModel.getContent()
                ObservableField<String> viewModelContent = viewModel.getContent();

                viewModelContentJavaLangObjectNull = (viewModelContent) != (null);
                if (viewModelContentJavaLangObjectNull) {

                    viewModelContent.set((String) (contentInt));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener titleCallback = new androidx.databinding.InverseBindingListener() {
        // Copies contentEdit's text into viewModel.getMoney() (slot 0, flag 0x1), skipping the
        // write when the view model or the field is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.getMoney()
            String moneyInt = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(contentEdit);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            PublishViewModel viewModel = PublishBindingImpl.this.viewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                // viewModel.getMoney() != null
                boolean viewModelMoneyJavaLangObjectNull = false;
                // viewModel.getMoney()
                ObservableField<String> viewModelMoney = viewModel.getMoney();

                viewModelMoneyJavaLangObjectNull = (viewModelMoney) != (null);
                if (viewModelMoneyJavaLangObjectNull) {

                    viewModelMoney.set((String) (moneyInt));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener subtitleCallback = new androidx.databinding.InverseBindingListener() {
        // Copies priceEdit's text into viewModel.getKeyWord() (slot 3, flag 0x8), under the same
        // null rules.
        @Override
        public void onChange() {
            // Inverse of viewModel.getKeyWord()
            String keyWordInt = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(priceEdit);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            PublishViewModel viewModel = PublishBindingImpl.this.viewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                // viewModel.getKeyWord() != null
                boolean viewModelKeyWordJavaLangObjectNull = false;
                // viewModel.getKeyWord()
                ObservableField<String> viewModelKeyWord = viewModel.getKeyWord();

                viewModelKeyWordJavaLangObjectNull = (viewModelKeyWord) != (null);
                if (viewModelKeyWordJavaLangObjectNull) {

                    viewModelKeyWord.set((String) (keyWordInt));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener timeCallback = new androidx.databinding.InverseBindingListener() {
        // Copies countView's text into viewModel.getAddress() (slot 4, flag 0x10). countView also
        // carries countClickListener, so it both reports text and forwards clicks.
        @Override
        public void onChange() {
            // Inverse of viewModel.getAddress()
            String addressInt = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(countView);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            PublishViewModel viewModel = PublishBindingImpl.this.viewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                // viewModel.getAddress() != null
                boolean viewModelAddressJavaLangObjectNull = false;
                // viewModel.getAddress()
                ObservableField<String> viewModelAddress = viewModel.getAddress();

                viewModelAddressJavaLangObjectNull = (viewModelAddress) != (null);
                if (viewModelAddressJavaLangObjectNull) {

                    viewModelAddress.set((String) (addressInt));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener priceCallback = new androidx.databinding.InverseBindingListener() {
        // Copies descriptionEdit's text into viewModel.getBrand() (slot 1, flag 0x2), under the
        // same null rules.
        @Override
        public void onChange() {
            // Inverse of viewModel.getBrand()
            String brandInt = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(descriptionEdit);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            PublishViewModel viewModel = PublishBindingImpl.this.viewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                // viewModel.getBrand() != null
                boolean viewModelBrandJavaLangObjectNull = false;
                // viewModel.getBrand()
                ObservableField<String> viewModelBrand = viewModel.getBrand();

                viewModelBrandJavaLangObjectNull = (viewModelBrand) != (null);
                if (viewModelBrandJavaLangObjectNull) {

                    viewModelBrand.set((String) (brandInt));
                }
            }
        }
    };

    public PublishBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 20 is the size of the array that the private constructor indexes from 0 to 19.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private PublishBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the observed-field count, one per case in onFieldChange. bindings[12] may be null, and the
        // toolbar binding is then null instead of failing.
        super(bindingComponent, root, 5
            , (LinearLayout) bindings[8]
            , (LinearLayoutCompat) bindings[0]
            , (EditText) bindings[3]
            , (RelativeLayout) bindings[17]
            , (EditText) bindings[7]
            , (TextView) bindings[11]
            , (EditText) bindings[2]
            , (LinearLayoutCompat) bindings[1]
            , (MaterialTextView) bindings[5]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[6]
            , (MaterialButton) bindings[10]
            , (RecyclerView) bindings[18]
            , (MaterialTextView) bindings[19]
            , bindings[12] != null ? ToolbarBinding.bind((View) bindings[12]) : null
            );
        // Clearing these tags removes the markers mapBindings used to locate each view.
        this.toolbarLayout.setTag(null);
        this.rootLayout.setTag(null);
        this.nameEdit.setTag(null);
        this.contentEdit.setTag(null);
        this.titleView.setTag(null);
        this.priceEdit.setTag(null);
        this.tagLayout.setTag(null);
        this.countView.setTag(null);
        this.imageLayout.setTag(null);
        // Slots 13 to 16 hold included layouts, and each is bound only when its view exists in
        // this layout.
        if (bindings[13] != null) {
            IncludeRootBinding.bind((View) bindings[13]);
        }
        if (bindings[14] != null) {
            IncludeRootBinding.bind((View) bindings[14]);
        }
        if (bindings[15] != null) {
            IncludeRootBinding.bind((View) bindings[15]);
        }
        if (bindings[16] != null) {
            IncludeRootBinding.bind((View) bindings[16]);
        }
        // descriptionEdit is a field of this class rather than of the base, so it is assigned here
        // after super() instead of being passed up.
        this.descriptionEdit = (EditText) bindings[9];
        this.descriptionEdit.setTag(null);
        this.addLayout.setTag(null);
        this.publishButton.setTag(null);
        setRootTag(root);
        // listeners
        titleClickListener = new ClickListener(this, 3);
        // Source ids must match onClick: 1 is countView, 2 is publishButton, 3 is titleView.
        countClickListener = new ClickListener(this, 1);
        publishClickListener = new ClickListener(this, 2);
        // Runs last, so the first executeBindings() pass sees 0x80 and installs every callback and listener.
        invalidateAll();
    }
    /**
     * A whole-value change arrives as fieldId 0 and marks 0x4, so the next pass re-reads content
     * and sets nameEdit. Any other fieldId returns false, meaning no rebind is needed.
     */
    private boolean onChangeContentField(ObservableField<String> content, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            default: {
                return false;
            }
        }
    }
    /**
     * Marks 0x2, so the next pass re-reads brand into descriptionEdit.
     */
    private boolean onChangeBrandField(ObservableField<String> brand, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            default: {
                return false;
            }
        }
    }
    /**
     * Marks 0x1. For example, typing 12 into contentEdit makes titleCallback set money to 12,
     * which lands here. The next pass has 0x1 & 0xc1 != 0, re-reads 12 and sets contentEdit to
     * text it already holds.
     */
    private boolean onChangeMoneyField(ObservableField<String> money, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            default: {
                return false;
            }
        }
    }
    /**
     * Marks 0x10, so the next pass re-reads address into countView.
     */
    private boolean onChangeAddressField(ObservableField<String> address, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            default: {
                return false;
            }
        }
    }
    /**
     * Marks 0x8, so the next pass re-reads keyWord into priceEdit.
     */
    private boolean onChangeKeyWordField(ObservableField<String> keyWord, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            default: {
                return false;
            }
        }
    }
    /**
     * Dispatches by slot. The order 0 money to 4 address matches the updateRegistration calls in executeBindings(), and an
     * unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number is the first argument that executeBindings() passed to
        // updateRegistration for that field.
        switch (localFieldId) {
            case 0 :
                return onChangeMoneyField((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeBrandField((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeContentField((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeKeyWordField((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeAddressField((ObservableField<String>) object, fieldId);
        }
        return false;
    }


    /**
     * 0x20 is left out of every mask in executeBindings() (0xdf omits it), so a new proxyClick rebinds nothing.
     * onClick reads the field at click time.
     */
    @Override
    public void setProxyClick(PublishActivity.ProxyClick proxyClick) {
        this.proxyClick = proxyClick;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(PublishViewModel viewModel) {
        // 0x40 appears in every field mask (for example, 0x40 & 0xc1 = 0x40), so the next pass
        // re-reads, re-registers and re-applies all five fields. Because 0x40 & 0x80 = 0,
        // listeners are not reinstalled.
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    /**
     * Assigns instead of ORing. 0x80 alone is enough because every mask in executeBindings() includes it, e.g.
     * 0x80 & 0xc4 != 0.
     */
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x80L;
        }
        // Only asks for a pass; the bound values change later, in executeBindings().
        requestRebind();
    }
    @Override
    public final void onClick(int sourceId, View view) {
        // A null proxyClick makes every click do nothing, and a source id other than 1 to 3 falls
        // through the switch with no action.
        switch(sourceId) {
            case 1: {
                // viewModelProxyClick
                PublishActivity.ProxyClick viewModelProxyClick = proxyClick;
                // viewModelProxyClick != null
                boolean viewModelProxyClickJavaLangObjectNull = false;

                viewModelProxyClickJavaLangObjectNull = (viewModelProxyClick) != (null);
                if (viewModelProxyClickJavaLangObjectNull) {

                    viewModelProxyClick.openProtocol();
                }
                break;
            }
            case 2: {
                // viewModelProxyClick
                PublishActivity.ProxyClick viewModelProxyClick = proxyClick;
                // viewModelProxyClick != null
                boolean viewModelProxyClickJavaLangObjectNull = false;

                viewModelProxyClickJavaLangObjectNull = (viewModelProxyClick) != (null);
                if (viewModelProxyClickJavaLangObjectNull) {

                    viewModelProxyClick.publish();
                }
                break;
            }
            case 3: {
                // viewModelProxyClick
                PublishActivity.ProxyClick viewModelProxyClick = proxyClick;
                // viewModelProxyClick != null
                boolean viewModelProxyClickJavaLangObjectNull = false;

                viewModelProxyClickJavaLangObjectNull = (viewModelProxyClick) != (null);
                if (viewModelProxyClickJavaLangObjectNull) {

                    viewModelProxyClick.openFeedback();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a field change during this pass sets
        // a new bit and gets its own later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PublishViewModel viewModel = this.viewModel;
        String viewModelMoney = null;
        ObservableField<String> viewModelMoneyField = null;
        String viewModelAddress = null;
        ObservableField<String> viewModelAddressField = null;
        String viewModelBrand = null;
        ObservableField<String> viewModelBrandField = null;
        String viewModelKeyWord = null;
        ObservableField<String> viewModelKeyWordField = null;
        String viewModelContent = null;
        ObservableField<String> viewModelContentField = null;

        // The reads are skipped only when 0x20 is the sole bit set, because 0x20 & 0xdf = 0.
        if ((dirtyFlags & 0xdfL) != 0) {


            // 0xc1 is rebind-all 0x80, viewModel 0x40 and money 0x1. Each block below follows the
            // same form with its own field bit, for example 0xc2 for brand.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getMoney()
                        viewModelMoneyField = viewModel.getMoney();
                    }
                    // Points slot 0's listener at the current money field. Passing null when there
                    // is no view model stops watching the old field. The index must match case 0
                    // of onFieldChange.
                    updateRegistration(0, viewModelMoneyField);


                    // A null field leaves the text null, and the setText below applies that null
                    // to the view.
                    if (viewModelMoneyField != null) {
                        // read viewModel.getMoney().get()
                        viewModelMoney = viewModelMoneyField.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getBrand()
                        viewModelBrandField = viewModel.getBrand();
                    }
                    // Slot 1 must stay brand to match onFieldChange.
                    updateRegistration(1, viewModelBrandField);


                    if (viewModelBrandField != null) {
                        // read viewModel.getBrand().get()
                        viewModelBrand = viewModelBrandField.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getContent()
                        viewModelContentField = viewModel.getContent();
                    }
                    // Slot 2 is content, matching onChangeContentField.
                    updateRegistration(2, viewModelContentField);


                    if (viewModelContentField != null) {
                        // read viewModel.getContent().get()
                        viewModelContent = viewModelContentField.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getKeyWord()
                        viewModelKeyWordField = viewModel.getKeyWord();
                    }
                    // Slot 3 is keyWord, matching onChangeKeyWordField.
                    updateRegistration(3, viewModelKeyWordField);


                    if (viewModelKeyWordField != null) {
                        // read viewModel.getKeyWord().get()
                        viewModelKeyWord = viewModelKeyWordField.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getAddress()
                        viewModelAddressField = viewModel.getAddress();
                    }
                    // Slot 4 is address, matching onChangeAddressField.
                    updateRegistration(4, viewModelAddressField);


                    if (viewModelAddressField != null) {
                        // read viewModel.getAddress().get()
                        viewModelAddress = viewModelAddressField.get();
                    }
            }
        }

        // Each setText uses the same mask as the read that produced its value, so a view is
        // touched only when its value was re-read. TextViewBindingAdapter.setText leaves the view
        // alone when the text already matches, so an edit echoed back through a watcher does not
        // loop.
        if ((dirtyFlags & 0xc4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameEdit, viewModelContent);
        }
        // Only invalidateAll sets 0x80, so watchers and click listeners are installed on the first
        // pass after construction and not on each field change.
        if ((dirtyFlags & 0x80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameEdit, null, null, null, contentCallback);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.contentEdit, null, null, null, titleCallback);
            this.titleView.setOnClickListener(titleClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.priceEdit, null, null, null, subtitleCallback);
            this.countView.setOnClickListener(countClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.countView, null, null, null, timeCallback);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.descriptionEdit, null, null, null, priceCallback);
            this.publishButton.setOnClickListener(publishClickListener);
        }
        // contentEdit shows money, the same field titleCallback writes contentEdit's text back
        // into.
        if ((dirtyFlags & 0xc1L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentEdit, viewModelMoney);
        }
        // priceEdit shows keyWord, paired with subtitleCallback.
        if ((dirtyFlags & 0xc8L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceEdit, viewModelKeyWord);
        }
        // countView shows address, paired with timeCallback.
        if ((dirtyFlags & 0xd0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countView, viewModelAddress);
        }
        // descriptionEdit shows brand, paired with priceCallback.
        if ((dirtyFlags & 0xc2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionEdit, viewModelBrand);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones value held before invalidateAll, means a pass is
            // due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * This initializer runs after super() returns and before the constructor body, so invalidateAll
     * then narrows it to 0x80.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.money
        flag 1 (0x2L): viewModel.brand
        flag 2 (0x4L): viewModel.content
        flag 3 (0x8L): viewModel.keyWord
        flag 4 (0x10L): viewModel.address
        flag 5 (0x20L): proxyClick
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): rebind all
    flag mapping end*/
}
