/*
 * Abstract data-binding holder for a people list row built from the item_people layout. It exposes
 * the avatar, name, tag, info and grid views, keeps the bound item that a subclass sets through
 * setItem, and offers inflate methods.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.cydabex.app.data.bean.PeopleList;
import com.cydabex.app.widget.PeopleGridView;
import com.cydabex.zhongdan.R;

public abstract class PeopleItemBinding extends ViewDataBinding {
    public final MaterialTextView infoTv;
    public final RoundedImageView avatarImage;

    public final MaterialTextView nameTv;

    public final PeopleGridView peopleGrid;

    public final MaterialTextView tagTv;

    protected PeopleList.ClistBean item;

    public abstract void setItem(PeopleList.ClistBean clistBean);

    public PeopleList.ClistBean getItem() {
        return item;
    }

    protected PeopleItemBinding(Object binderObserver, View view, int i, RoundedImageView avatarImage, MaterialTextView nameTv, PeopleGridView peopleGrid, MaterialTextView tagTv, MaterialTextView infoTv) {
        super(binderObserver, view, i);
        this.avatarImage = avatarImage;
        this.nameTv = nameTv;
        this.peopleGrid = peopleGrid;
        this.tagTv = tagTv;
        this.infoTv = infoTv;
    }

    /**
     * Delegates to the deprecated overload with the default binding component.
     */
    public static PeopleItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PeopleItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object binderObserver) {
        // inflateInternal inflates item_people into parent, attaching it only when attachToParent
        // is true, and returns the binding created for that layout cast to this type.
        return (PeopleItemBinding) inflateInternal(inflater, R.layout.item_people, parent, attachToParent, binderObserver);
    }
}
