/*
 * Turns a layout id plus an inflated root view into the matching data-binding object for 49 of the
 * app's layouts, and turns a tag string back into its R.layout id. When the class initializes, a
 * static block fills layoutCodes with pairs of R.layout id and dense code. getDataBinder() reads
 * that array, checks the root view's tag and constructs the one binding class tied to the code.
 * getLayoutId() reads the tag map held in LayoutTagMap, which is built separately and only on
 * first use. collectDependencies() returns two further mappers for layouts this class does not
 * list.
 */
package com.cydabex.app;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import app.binding.FragmentChatListBindingImpl;
import app.binding.ActivityMarginBindingImpl;
import app.binding.DynamicItemBinding;
import app.binding.AdminBinding;
import app.binding.PeopleSearchBindingImpl;
import app.binding.DynamicBinding;
import app.binding.VisitorItemBinding;
import app.binding.BalanceBindingImpl;
import app.binding.PublishBindingImpl;
import app.binding.TabPagerBinding;
import app.binding.PublishItemBinding;
import app.binding.RechargeActivityBindingImpl;
import app.binding.MapFragmentBindingImpl;
import app.binding.LocationItemBindingImpl;
import app.binding.CompanyDetailsActivityBindingImpl;
import app.binding.RegisterActivityBindingImpl;
import app.binding.MineFragmentBindingImpl;
import app.binding.ItemPeopleBinding;
import app.binding.ActivityCompanySearchBindingImpl;
import app.binding.SplashBindingImpl;
import app.binding.FragmentNewsBindingImpl;
import app.binding.ItemNewsImagesBindingImpl;
import app.binding.ActivityDetailsBindingImpl;
import app.binding.ActivityTransactionBindingImpl;
import app.binding.PeopleFragmentBindingImpl;
import app.binding.ImageItemBindingImpl;
import app.binding.FeedBackBindingImpl;
import app.binding.UserDetailsBindingImpl;
import app.binding.DynamicDetailsBinding;
import app.binding.NoProfessionBinding;
import app.binding.ForgotPayPwdBindingImpl;
import app.binding.ItemContactBindingImpl;
import app.binding.ItemPeopleBindingImpl;
import app.binding.VipActivityBindingImpl;
import app.binding.ForgotPwdActivityBindingImpl;
import app.binding.ChatReceiveLinearBinding;
import app.binding.UserProfessionBinding;
import app.binding.WebBindingImpl;
import app.binding.LoginBindingImpl;
import app.binding.ChatSendRelativeBinding;
import app.binding.DataListItemBindingImpl;
import app.binding.WithdrawActivityBinding;
import app.binding.ItemDynamicBinding;
import app.binding.ActivityMapBinding;
import app.binding.ItemTextBinding;
import app.binding.IncludeToolbarBinding;
import app.binding.ItemCompanyBindingImpl;
import app.binding.ActivityMapSearchBindingImpl;

import com.cydabex.zhongdan.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this app's layouts to their binding classes through two lookups: getDataBinder() goes from an R.layout
 * id to a dense code to a binding constructor, and getLayoutId() goes from a tag string to an R.layout id.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Codes run from 1 to 49 with no gaps or repeats. They must stay above 0, because
     * getDataBinder() treats 0 (what SparseIntArray.get() returns for a missing key) as a layout
     * this mapper doesn't handle. A code of 0 would make its layout unreachable.
     */
    private static final int LAYOUT_ACTIVITYADMIN = 1;

    private static final int LAYOUT_ACTIVITYBALANCE = 2;

    private static final int LAYOUT_ACTIVITYCHAT = 3;

    private static final int LAYOUT_ACTIVITYCOMPANYDETAILS = 4;

    private static final int LAYOUT_ACTIVITYCOMPANYSEARCH = 5;

    private static final int LAYOUT_ACTIVITYDETAILS = 6;

    private static final int LAYOUT_ACTIVITYFEEDBACK = 7;

    private static final int LAYOUT_ACTIVITYFORGOTPAYPWD = 8;

    private static final int LAYOUT_ACTIVITYFORGOTPWD = 9;

    private static final int LAYOUT_ACTIVITYLOGIN = 10;

    /**
     * Constant names follow the layout file names, not the binding classes. This code builds
     * ActivityMapBinding, and LAYOUT_FOOTERVIP further down builds ItemTextBinding, so when
     * editing a case, match on the layout file name.
     */
    private static final int LAYOUT_ACTIVITYMAPCHOOSE = 11;

    private static final int LAYOUT_ACTIVITYMAPSEARCH = 12;

    private static final int LAYOUT_ACTIVITYMARGIN = 13;

    /**
     * activity_people_search is bound by PeopleSearchBindingImpl, whose name drops the word
     * activity. Search the switch by layout name rather than by class name.
     */
    private static final int LAYOUT_ACTIVITYPEOPLESEARCH = 14;

    private static final int LAYOUT_ACTIVITYPUBLISH = 15;

    private static final int LAYOUT_ACTIVITYRECHARGE = 16;

    private static final int LAYOUT_ACTIVITYREGISTER = 17;

    private static final int LAYOUT_ACTIVITYSPLASH = 18;

    private static final int LAYOUT_ACTIVITYTRANSACTION = 19;

    private static final int LAYOUT_ACTIVITYUSERDETAILS = 20;

    private static final int LAYOUT_ACTIVITYVIP = 21;

    private static final int LAYOUT_ACTIVITYWEB = 22;

    private static final int LAYOUT_ACTIVITYWITHDRAW = 23;

    private static final int LAYOUT_FOOTERVIP = 24;

    private static final int LAYOUT_FRAGMENTCHATLIST = 25;

    private static final int LAYOUT_FRAGMENTDYNAMIC = 26;

    /**
     * fragment_home is bound by TabPagerBinding in getDataBinder(), another case where the class
     * name gives no hint of the layout.
     */
    private static final int LAYOUT_FRAGMENTHOME = 27;

    private static final int LAYOUT_FRAGMENTMAP = 28;

    private static final int LAYOUT_FRAGMENTMINE = 29;

    private static final int LAYOUT_FRAGMENTNEWS = 30;

    private static final int LAYOUT_FRAGMENTPEOPLE = 31;

    private static final int LAYOUT_HEADERDETAILS = 32;

    private static final int LAYOUT_ITEMCHATCONTACT = 33;

    private static final int LAYOUT_ITEMCHATRECEIVE = 34;

    private static final int LAYOUT_ITEMCHATSEND = 35;

    private static final int LAYOUT_ITEMCOMMENT = 36;

    private static final int LAYOUT_ITEMCOMPANY = 37;

    private static final int LAYOUT_ITEMDYNAMIC = 38;

    private static final int LAYOUT_ITEMFOLLOW = 39;

    private static final int LAYOUT_ITEMHEPROFESSION = 40;

    private static final int LAYOUT_ITEMMAPCHOOSE = 41;

    private static final int LAYOUT_ITEMNEARBY = 42;

    private static final int LAYOUT_ITEMNEWS = 43;

    private static final int LAYOUT_ITEMNINE = 44;

    private static final int LAYOUT_ITEMNOPROFESSION = 45;

    private static final int LAYOUT_ITEMPEOPLE = 46;

    private static final int LAYOUT_ITEMPROFESSION = 47;

    private static final int LAYOUT_ITEMTRANSACTION = 48;

    /**
     * The highest code, 49, equals the initial capacities given to layoutCodes and layoutIdsByTag.
     * Both collections grow if more entries are put, so those capacities are sizing hints, not
     * limits.
     */
    private static final int LAYOUT_LAYOUTFRAME = 49;

    /**
     * Capacity 49 equals the number of LAYOUT_ constants. Every layout handled here needs four
     * things kept in step: a constant, an entry in this array, a tag entry in LayoutTagMap and a
     * case in getDataBinder().
     */
    private static final SparseIntArray layoutCodes = new SparseIntArray(49);

    /**
     * Holder class: the JVM builds the 49-entry tag map only on first access to LayoutTagMap,
     * which in this file happens only in getLayoutId(). Creating bindings through getDataBinder() never pays for
     * building it.
     */
    private static class LayoutTagMap {
        /**
         * Keyed by the exact tag strings that getDataBinder() compares against. Each key must stay identical
         * to the literal in the matching switch case, or getLayoutId() and getDataBinder() will disagree about the same
         * layout. The initial capacity 49 equals the entry count.
         */
        static final HashMap<String, Integer> layoutIdsByTag = new HashMap<>(49);
        static {

            // Keys take the form layout/<layout file name>_0; for example, activity_admin gives
            // "layout/activity_admin_0". getLayoutId() returns 0 for any string not spelled
            // exactly this way, including one with a different numeric suffix.
            layoutIdsByTag.put("layout/activity_admin_0", R.layout.activity_admin);

            layoutIdsByTag.put("layout/activity_balance_0", R.layout.activity_balance);

            layoutIdsByTag.put("layout/activity_chat_0", R.layout.activity_chat);

            layoutIdsByTag.put("layout/activity_company_details_0", R.layout.activity_company_details);

            layoutIdsByTag.put("layout/activity_company_search_0", R.layout.activity_company_search);

            layoutIdsByTag.put("layout/activity_details_0", R.layout.activity_details);

            layoutIdsByTag.put("layout/activity_feed_back_0", R.layout.activity_feed_back);

            layoutIdsByTag.put("layout/activity_forgot_pay_pwd_0", R.layout.activity_forgot_pay_pwd);

            layoutIdsByTag.put("layout/activity_forgot_pwd_0", R.layout.activity_forgot_pwd);

            layoutIdsByTag.put("layout/activity_login_0", R.layout.activity_login);

            layoutIdsByTag.put("layout/activity_map_choose_0", R.layout.activity_map_choose);

            layoutIdsByTag.put("layout/activity_map_search_0", R.layout.activity_map_search);

            layoutIdsByTag.put("layout/activity_margin_0", R.layout.activity_margin);

            layoutIdsByTag.put("layout/activity_people_search_0", R.layout.activity_people_search);

            layoutIdsByTag.put("layout/activity_publish_0", R.layout.activity_publish);

            layoutIdsByTag.put("layout/activity_recharge_0", R.layout.activity_recharge);

            layoutIdsByTag.put("layout/activity_register_0", R.layout.activity_register);

            layoutIdsByTag.put("layout/activity_splash_0", R.layout.activity_splash);

            layoutIdsByTag.put("layout/activity_transaction_0", R.layout.activity_transaction);

            layoutIdsByTag.put("layout/activity_user_details_0", R.layout.activity_user_details);

            layoutIdsByTag.put("layout/activity_vip_0", R.layout.activity_vip);

            layoutIdsByTag.put("layout/activity_web_0", R.layout.activity_web);

            layoutIdsByTag.put("layout/activity_withdraw_0", R.layout.activity_withdraw);

            layoutIdsByTag.put("layout/footer_vip_0", R.layout.footer_vip);

            layoutIdsByTag.put("layout/fragment_chat_list_0", R.layout.fragment_chat_list);

            layoutIdsByTag.put("layout/fragment_dynamic_0", R.layout.fragment_dynamic);

            layoutIdsByTag.put("layout/fragment_home_0", R.layout.fragment_home);

            layoutIdsByTag.put("layout/fragment_map_0", R.layout.fragment_map);

            layoutIdsByTag.put("layout/fragment_mine_0", R.layout.fragment_mine);

            layoutIdsByTag.put("layout/fragment_news_0", R.layout.fragment_news);

            layoutIdsByTag.put("layout/fragment_people_0", R.layout.fragment_people);

            layoutIdsByTag.put("layout/header_details_0", R.layout.header_details);

            layoutIdsByTag.put("layout/item_chat_contact_0", R.layout.item_chat_contact);

            layoutIdsByTag.put("layout/item_chat_receive_0", R.layout.item_chat_receive);

            layoutIdsByTag.put("layout/item_chat_send_0", R.layout.item_chat_send);

            layoutIdsByTag.put("layout/item_comment_0", R.layout.item_comment);

            layoutIdsByTag.put("layout/item_company_0", R.layout.item_company);

            layoutIdsByTag.put("layout/item_dynamic_0", R.layout.item_dynamic);

            layoutIdsByTag.put("layout/item_follow_0", R.layout.item_follow);

            layoutIdsByTag.put("layout/item_he_profession_0", R.layout.item_he_profession);

            layoutIdsByTag.put("layout/item_map_choose_0", R.layout.item_map_choose);

            layoutIdsByTag.put("layout/item_nearby_0", R.layout.item_nearby);

            layoutIdsByTag.put("layout/item_news_0", R.layout.item_news);

            layoutIdsByTag.put("layout/item_nine_0", R.layout.item_nine);

            layoutIdsByTag.put("layout/item_no_profession_0", R.layout.item_no_profession);

            layoutIdsByTag.put("layout/item_people_0", R.layout.item_people);

            layoutIdsByTag.put("layout/item_profession_0", R.layout.item_profession);

            layoutIdsByTag.put("layout/item_transaction_0", R.layout.item_transaction);

            // Last of the 49 puts. A repeated key would replace the earlier value, leaving the map
            // with fewer entries than there are layouts.
            layoutIdsByTag.put("layout/layout_frame_0", R.layout.layout_frame);
        }
    }

    static {
        // Runs once when DataBinderMapperImpl is initialized, before any call to getDataBinder() can
        // read layoutCodes. Each R.layout id appears once here; a repeated key would overwrite the
        // earlier code.
        layoutCodes.put(R.layout.activity_admin, LAYOUT_ACTIVITYADMIN);
        // SparseIntArray keeps its keys sorted by R.layout id no matter what order they are put
        // in, so the order of these lines has no effect on lookups.
        layoutCodes.put(R.layout.activity_balance, LAYOUT_ACTIVITYBALANCE);
        layoutCodes.put(R.layout.activity_chat, LAYOUT_ACTIVITYCHAT);
        layoutCodes.put(R.layout.activity_company_details, LAYOUT_ACTIVITYCOMPANYDETAILS);
        layoutCodes.put(R.layout.activity_company_search, LAYOUT_ACTIVITYCOMPANYSEARCH);
        layoutCodes.put(R.layout.activity_details, LAYOUT_ACTIVITYDETAILS);
        layoutCodes.put(R.layout.activity_feed_back, LAYOUT_ACTIVITYFEEDBACK);
        layoutCodes.put(R.layout.activity_forgot_pay_pwd, LAYOUT_ACTIVITYFORGOTPAYPWD);
        layoutCodes.put(R.layout.activity_forgot_pwd, LAYOUT_ACTIVITYFORGOTPWD);
        layoutCodes.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
        layoutCodes.put(R.layout.activity_map_choose, LAYOUT_ACTIVITYMAPCHOOSE);
        layoutCodes.put(R.layout.activity_map_search, LAYOUT_ACTIVITYMAPSEARCH);
        layoutCodes.put(R.layout.activity_margin, LAYOUT_ACTIVITYMARGIN);
        layoutCodes.put(R.layout.activity_people_search, LAYOUT_ACTIVITYPEOPLESEARCH);
        layoutCodes.put(R.layout.activity_publish, LAYOUT_ACTIVITYPUBLISH);
        layoutCodes.put(R.layout.activity_recharge, LAYOUT_ACTIVITYRECHARGE);
        layoutCodes.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
        layoutCodes.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
        layoutCodes.put(R.layout.activity_transaction, LAYOUT_ACTIVITYTRANSACTION);
        layoutCodes.put(R.layout.activity_user_details, LAYOUT_ACTIVITYUSERDETAILS);
        layoutCodes.put(R.layout.activity_vip, LAYOUT_ACTIVITYVIP);
        layoutCodes.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
        layoutCodes.put(R.layout.activity_withdraw, LAYOUT_ACTIVITYWITHDRAW);
        layoutCodes.put(R.layout.footer_vip, LAYOUT_FOOTERVIP);
        layoutCodes.put(R.layout.fragment_chat_list, LAYOUT_FRAGMENTCHATLIST);
        layoutCodes.put(R.layout.fragment_dynamic, LAYOUT_FRAGMENTDYNAMIC);
        layoutCodes.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
        layoutCodes.put(R.layout.fragment_map, LAYOUT_FRAGMENTMAP);
        layoutCodes.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
        layoutCodes.put(R.layout.fragment_news, LAYOUT_FRAGMENTNEWS);
        layoutCodes.put(R.layout.fragment_people, LAYOUT_FRAGMENTPEOPLE);
        layoutCodes.put(R.layout.header_details, LAYOUT_HEADERDETAILS);
        layoutCodes.put(R.layout.item_chat_contact, LAYOUT_ITEMCHATCONTACT);
        layoutCodes.put(R.layout.item_chat_receive, LAYOUT_ITEMCHATRECEIVE);
        layoutCodes.put(R.layout.item_chat_send, LAYOUT_ITEMCHATSEND);
        layoutCodes.put(R.layout.item_comment, LAYOUT_ITEMCOMMENT);
        layoutCodes.put(R.layout.item_company, LAYOUT_ITEMCOMPANY);
        layoutCodes.put(R.layout.item_dynamic, LAYOUT_ITEMDYNAMIC);
        layoutCodes.put(R.layout.item_follow, LAYOUT_ITEMFOLLOW);
        layoutCodes.put(R.layout.item_he_profession, LAYOUT_ITEMHEPROFESSION);
        layoutCodes.put(R.layout.item_map_choose, LAYOUT_ITEMMAPCHOOSE);
        layoutCodes.put(R.layout.item_nearby, LAYOUT_ITEMNEARBY);
        layoutCodes.put(R.layout.item_news, LAYOUT_ITEMNEWS);
        layoutCodes.put(R.layout.item_nine, LAYOUT_ITEMNINE);
        layoutCodes.put(R.layout.item_no_profession, LAYOUT_ITEMNOPROFESSION);
        layoutCodes.put(R.layout.item_people, LAYOUT_ITEMPEOPLE);
        layoutCodes.put(R.layout.item_profession, LAYOUT_ITEMPROFESSION);
        layoutCodes.put(R.layout.item_transaction, LAYOUT_ITEMTRANSACTION);
        // Last pair. getDataBinder() can return a binding only for ids put in this block; a layout
        // missing here falls through to null even if its switch case and tag entry exist.
        layoutCodes.put(R.layout.layout_frame, LAYOUT_LAYOUTFRAME);
    }

    /**
     * Builds a new list holding new mapper instances on every call. Nothing here caches them, so
     * repeated calls yield distinct objects.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        // Mapper supplied by the androidx data-binding base-adapters package. The layouts it
        // covers are not in layoutCodes, so this class itself returns null for them.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        // Mapper from the com.chad.library package, returned alongside the one above. Layouts
        // belonging to that package likewise have no entry in layoutCodes here.
        result.add(new com.chad.library.DataBinderMapperImpl());
        return result;
    }

    /**
     * Resolves in two steps: layoutId to a dense code through layoutCodes, then code plus tag to a
     * binding constructor. For example, R.layout.activity_login gives code 10. A view tagged
     * "layout/activity_login_0" yields a new LoginBindingImpl, any other tag throws
     * IllegalArgumentException, and an untagged view throws RuntimeException. An id absent from
     * layoutCodes returns null without reading the view.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray finds the key by binary search over its sorted ids; a key that was never
        // put yields 0.
        int localizedLayoutId = layoutCodes.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is read only after the id is known to be one of this class's layouts, so a
            // call for any other id never touches the view.
            final Object tag = view.getTag();
            if(tag == null) {
                // A null tag fails here for every handled layout before any case runs, so the
                // per-case messages below only ever report a non-null tag.
                throw new RuntimeException("view must have a tag");
            }
            // Each case accepts exactly one tag string and builds one binding class. The
            // comparison uses equals() on the literal, so a tag that isn't a String, or is a
            // String with any other text, reaches that case's throw.
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYADMIN: {
                    if ("layout/activity_admin_0".equals(tag)) {
                        return new AdminBinding(component, view);
                    }
                    // The message names the layout file and appends the received tag. For example,
                    // a view tagged "layout/activity_admin_1" is reported here instead of being
                    // bound.
                    throw new IllegalArgumentException("The tag for activity_admin is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYBALANCE: {
                    if ("layout/activity_balance_0".equals(tag)) {
                        return new BalanceBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_balance is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYCHAT: {
                    if ("layout/activity_chat_0".equals(tag)) {
                        // Written with its full package name because ActivityChatBindingImpl is
                        // not among this file's imports.
                        return new app.binding.ActivityChatBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_chat is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYCOMPANYDETAILS: {
                    if ("layout/activity_company_details_0".equals(tag)) {
                        return new CompanyDetailsActivityBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_company_details is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYCOMPANYSEARCH: {
                    if ("layout/activity_company_search_0".equals(tag)) {
                        return new ActivityCompanySearchBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_company_search is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYDETAILS: {
                    if ("layout/activity_details_0".equals(tag)) {
                        return new ActivityDetailsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_details is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYFEEDBACK: {
                    if ("layout/activity_feed_back_0".equals(tag)) {
                        return new FeedBackBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_feed_back is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYFORGOTPAYPWD: {
                    if ("layout/activity_forgot_pay_pwd_0".equals(tag)) {
                        return new ForgotPayPwdBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_forgot_pay_pwd is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYFORGOTPWD: {
                    if ("layout/activity_forgot_pwd_0".equals(tag)) {
                        return new ForgotPwdActivityBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_forgot_pwd is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYLOGIN: {
                    if ("layout/activity_login_0".equals(tag)) {
                        return new LoginBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYMAPCHOOSE: {
                    if ("layout/activity_map_choose_0".equals(tag)) {
                        // activity_map_choose (code 11) and item_map_choose (code 41, which builds
                        // LocationItemBindingImpl further down) are separate layouts. Keep their
                        // two cases apart when editing.
                        return new ActivityMapBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_map_choose is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYMAPSEARCH: {
                    if ("layout/activity_map_search_0".equals(tag)) {
                        return new ActivityMapSearchBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_map_search is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYMARGIN: {
                    if ("layout/activity_margin_0".equals(tag)) {
                        return new ActivityMarginBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_margin is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYPEOPLESEARCH: {
                    if ("layout/activity_people_search_0".equals(tag)) {
                        return new PeopleSearchBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_people_search is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYPUBLISH: {
                    if ("layout/activity_publish_0".equals(tag)) {
                        return new PublishBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_publish is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYRECHARGE: {
                    if ("layout/activity_recharge_0".equals(tag)) {
                        return new RechargeActivityBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_recharge is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYREGISTER: {
                    if ("layout/activity_register_0".equals(tag)) {
                        return new RegisterActivityBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSPLASH: {
                    if ("layout/activity_splash_0".equals(tag)) {
                        return new SplashBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYTRANSACTION: {
                    if ("layout/activity_transaction_0".equals(tag)) {
                        return new ActivityTransactionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_transaction is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYUSERDETAILS: {
                    if ("layout/activity_user_details_0".equals(tag)) {
                        return new UserDetailsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_user_details is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYVIP: {
                    if ("layout/activity_vip_0".equals(tag)) {
                        return new VipActivityBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_vip is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYWEB: {
                    if ("layout/activity_web_0".equals(tag)) {
                        return new WebBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYWITHDRAW: {
                    if ("layout/activity_withdraw_0".equals(tag)) {
                        // WithdrawActivityBinding, like AdminBinding and several others here, has
                        // no Impl suffix. Each case constructs whatever class is imported for it,
                        // so check the import when renaming.
                        return new WithdrawActivityBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_withdraw is invalid. Received: " + tag);
                }
                case  LAYOUT_FOOTERVIP: {
                    if ("layout/footer_vip_0".equals(tag)) {
                        // A layout named footer_vip is bound by ItemTextBinding; the class name
                        // alone won't lead back to this layout.
                        return new ItemTextBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for footer_vip is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTCHATLIST: {
                    if ("layout/fragment_chat_list_0".equals(tag)) {
                        return new FragmentChatListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_chat_list is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTDYNAMIC: {
                    if ("layout/fragment_dynamic_0".equals(tag)) {
                        return new DynamicBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_dynamic is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTHOME: {
                    if ("layout/fragment_home_0".equals(tag)) {
                        return new TabPagerBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTMAP: {
                    if ("layout/fragment_map_0".equals(tag)) {
                        return new MapFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_map is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTMINE: {
                    if ("layout/fragment_mine_0".equals(tag)) {
                        return new MineFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTNEWS: {
                    if ("layout/fragment_news_0".equals(tag)) {
                        return new FragmentNewsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_news is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTPEOPLE: {
                    if ("layout/fragment_people_0".equals(tag)) {
                        return new PeopleFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_people is invalid. Received: " + tag);
                }
                case  LAYOUT_HEADERDETAILS: {
                    if ("layout/header_details_0".equals(tag)) {
                        // header_details builds DynamicDetailsBinding rather than a class named
                        // after the header.
                        return new DynamicDetailsBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for header_details is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMCHATCONTACT: {
                    if ("layout/item_chat_contact_0".equals(tag)) {
                        return new ItemContactBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_chat_contact is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMCHATRECEIVE: {
                    if ("layout/item_chat_receive_0".equals(tag)) {
                        return new ChatReceiveLinearBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_chat_receive is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMCHATSEND: {
                    if ("layout/item_chat_send_0".equals(tag)) {
                        return new ChatSendRelativeBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_chat_send is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMCOMMENT: {
                    if ("layout/item_comment_0".equals(tag)) {
                        // item_comment builds ItemDynamicBinding, while item_dynamic below builds
                        // DynamicItemBinding. The two similar names belong to different layouts
                        // and must not be swapped.
                        return new ItemDynamicBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_comment is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMCOMPANY: {
                    if ("layout/item_company_0".equals(tag)) {
                        return new ItemCompanyBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_company is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMDYNAMIC: {
                    if ("layout/item_dynamic_0".equals(tag)) {
                        return new DynamicItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_dynamic is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMFOLLOW: {
                    if ("layout/item_follow_0".equals(tag)) {
                        // item_follow is bound by VisitorItemBinding, another pairing the names
                        // don't reveal.
                        return new VisitorItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_follow is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMHEPROFESSION: {
                    if ("layout/item_he_profession_0".equals(tag)) {
                        // item_he_profession builds PublishItemBinding, whereas item_profession
                        // further down builds UserProfessionBinding. The two profession layouts
                        // use unrelated classes.
                        return new PublishItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_he_profession is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMMAPCHOOSE: {
                    if ("layout/item_map_choose_0".equals(tag)) {
                        return new LocationItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_map_choose is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMNEARBY: {
                    if ("layout/item_nearby_0".equals(tag)) {
                        // item_nearby builds ItemPeopleBinding and item_people builds
                        // ItemPeopleBindingImpl. Despite the shared prefix, these two layouts
                        // resolve to two different classes.
                        return new ItemPeopleBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_nearby is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMNEWS: {
                    if ("layout/item_news_0".equals(tag)) {
                        return new ItemNewsImagesBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_news is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMNINE: {
                    if ("layout/item_nine_0".equals(tag)) {
                        return new ImageItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_nine is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMNOPROFESSION: {
                    if ("layout/item_no_profession_0".equals(tag)) {
                        return new NoProfessionBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_no_profession is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMPEOPLE: {
                    if ("layout/item_people_0".equals(tag)) {
                        return new ItemPeopleBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_people is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMPROFESSION: {
                    if ("layout/item_profession_0".equals(tag)) {
                        return new UserProfessionBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_profession is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMTRANSACTION: {
                    if ("layout/item_transaction_0".equals(tag)) {
                        return new DataListItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_transaction is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTFRAME: {
                    if ("layout/layout_frame_0".equals(tag)) {
                        // Last case: code 49, layout_frame, bound by IncludeToolbarBinding. A new
                        // layout needs its own case with the next unused code.
                        return new IncludeToolbarBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_frame is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when layoutId has no entry in layoutCodes, because every code put there has
        // a case that either returns or throws. A null here means this mapper does not handle the
        // id.
        return null;
    }

    /**
     * Overload for a layout inflated into several root views. For one of this class's layouts it
     * only checks that views[0] carries a tag, then returns null either way, so no binding is
     * built from a view array here.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Same dense-code lookup as in getDataBinder(). A result of 0 means the id isn't one of this mapper's
        // layouts, and the tag check is skipped.
        int localizedLayoutId = layoutCodes.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is checked, and a null or zero-length array skips the
            // check entirely.
            if(views != null && views.length != 0 && views[0].getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Returned for every input that gets past the check above, whether or not the id belongs
        // to this class.
        return null;
    }

    /**
     * Reverse of the tag check in getDataBinder(): maps a tag string to its R.layout id, e.g.
     * "layout/item_news_0" to R.layout.item_news, and returns 0 when the tag is unknown.
     */
    @Override
    public int getLayoutId(String tag) {
        // Returning here for null means a null tag never triggers the building of LayoutTagMap.
        if (tag == null) {
            return 0;
        }
        // The first call to reach this line initializes LayoutTagMap and runs its 49 puts. The JVM
        // runs that class initializer once, even when several threads make their first call at the
        // same moment.
        Integer tmpVal = LayoutTagMap.layoutIdsByTag.get(tag);
        // A hit is unboxed to its int id. A miss, such as "layout/item_news_1", gives 0, the same
        // not-found value getDataBinder() gets from layoutCodes.
        return tmpVal == null ? 0 : tmpVal;
    }
}
