/*
 * Declares the people search layout's binding: the search button, search field and sort radio
 * group are public final fields set once by the constructor. A SearchClickHandler is held in a
 * protected field, which the abstract setClick is declared for and getClick returns. The static
 * inflate methods build it from R.layout.activity_people_search.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.cydabex.app.ui.prople_search.PeopleSearchActivity;
import com.cydabex.zhongdan.R;

/**
 * Binding for the {@code activity_people_search} layout, which includes a
 * {@link ToolbarBinding toolbar}.
 */
public abstract class PeopleSearchBinding extends ViewDataBinding {

    protected PeopleSearchActivity.SearchClickHandler clickProxy;

    public final MaterialButton searchButton;
    public final EditText searchEdit;
    public final RadioGroup sortGroup;

    protected PeopleSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
            , MaterialButton searchButton
            , EditText searchEdit
            , LinearLayoutCompat menu
            , LinearLayout contentLl
            , RadioButton radioButton
            , RadioGroup sortGroup
            , ToolbarBinding toolbar
            , RadioButton timeRadioButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchButton = searchButton;
        this.searchEdit = searchEdit;
        this.sortGroup = sortGroup;
    }

    /**
     * getClick returns whatever clickProxy currently holds, which is null until a handler is set.
     */
    public abstract void setClick(@Nullable PeopleSearchActivity.SearchClickHandler Click);

    @Nullable
    public PeopleSearchActivity.SearchClickHandler getClick() {
        return clickProxy;
    }

    @NonNull
    public static PeopleSearchBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Uses the default DataBindingComponent, then delegates to the overload below.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PeopleSearchBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the returned root has no parent.
        return ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_people_search, null, false, bindingComponent);
    }
}
