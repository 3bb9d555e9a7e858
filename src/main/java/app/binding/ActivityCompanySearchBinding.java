/*
 * Declares the binding for the company search layout: it keeps references to the confirm button,
 * the search field and the radio group, plus a nullable click-handler slot that subclasses fill
 * through setCallbacks. The static inflate methods build the layout with the default binding
 * component and cast the result back to this type, so the concrete instance is the one the binding
 * framework maps to that layout. The keyword row, container, the two radio buttons and the toolbar
 * binding are passed to the constructor but are not stored as fields.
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
import com.cydabex.app.ui.company.CompanySearchActivity;
import com.cydabex.zhongdan.R;

public abstract class ActivityCompanySearchBinding extends ViewDataBinding {
    
    /**
     * Handler that the concrete subclass forwards button clicks to; it stays null until
     * setCallbacks runs, and until then clicks reach no handler.
     */
    @Nullable
    protected CompanySearchActivity.ClickHandler callbacks;
    
    @NonNull
    public final MaterialButton confirmButton;
    @NonNull
    public final EditText etSearch;
    @NonNull
    public final RadioGroup radioGroup;
    protected ActivityCompanySearchBinding(@Nullable Object bindingComponent
        , @NonNull View root , int localFieldCount, MaterialButton confirmButton, EditText etSearch, LinearLayoutCompat keyWordLl, LinearLayout ll, RadioButton name, RadioButton profession, RadioGroup radioGroup, ToolbarBinding toolbar
        ) {
        super(bindingComponent, root, localFieldCount);
        this.confirmButton = confirmButton;
        this.etSearch = etSearch;
        this.radioGroup = radioGroup;
    }


    /**
     * Implementations store the handler, mark it dirty and request a rebind.
     */
    public abstract void setCallbacks(@Nullable CompanySearchActivity.ClickHandler callbacks);

    @Nullable
    public CompanySearchActivity.ClickHandler getCallbacks() {
        return callbacks;
    }



    @NonNull
    public static ActivityCompanySearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the process-wide default component, so callers need not supply one.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCompanySearchBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object mComponent) {
        // Inflates with no parent and without attaching (null, false), so the caller must add the
        // returned root view itself, for example through setContentView.
        return (ActivityCompanySearchBinding) inflateInternal(inflater, R.layout.activity_company_search, null, false, mComponent);
    }
}
