/*
 * Abstract data-binding holder for a contact list row: it exposes the name, sign and time text
 * views and keeps the bound contact, which a subclass supplies through setContact and getContact
 * returns.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.cydabex.app.mimc.bean.ChatContact;

public abstract class ContactItemBinding extends ViewDataBinding {
    public final TextView nameTv;
    public final TextView signTv;

    public final TextView timeTv;

    protected ChatContact.Data.Contacts contact;

    public abstract void setContact(ChatContact.Data.Contacts contacts);

    public ChatContact.Data.Contacts getContact() {
        return contact;
    }

    /**
     * The relative and constraint layouts are accepted here but are not kept as fields.
     */
    protected ContactItemBinding(Object binderObserver, View view, int i, TextView nameTv, RelativeLayout relativeLayout, ConstraintLayout constraintLayout, TextView signTv, TextView timeTv) {
        super(binderObserver, view, i);
        this.nameTv = nameTv;
        this.signTv = signTv;
        this.timeTv = timeTv;
    }
}
