/*
 * Lets the user pick a recharge amount and a phone number inside a lazily loaded fragment. Lazy
 * loading styles the confirm button and the check marks, and it makes focus into the custom amount
 * field act like tapping the custom tile. One click handler resets all six tile backgrounds and
 * check-mark visibilities on each tile tap, so the tapped tile ends up as the only highlighted
 * one. The contact row launches the system contact picker with request code 0, and
 * onActivityResult resolves the chosen contact to a phone number for the phone field. No amount is
 * stored; the choice exists only in view backgrounds and visibility.
 */
package com.example.sandley.view.home.table_recharge;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.sandley.R;
import com.example.sandley.base.BaseLazyFragment;
import com.example.sandley.util.ResourceManager;
import com.example.sandley.util.ToastUtil;
import com.example.sandley.viewmodel.TableMessageViewModel;

public class PrepaidRefillFragment extends BaseLazyFragment<TableMessageViewModel> {

    /**
     * Confirm button; it gets its background in lazyLoad and only shows a notice when tapped.
     */
    @BindView(R.id.tv_recharge)
    TextView tvRecharge;
    /**
     * Each ivSelect view is the check mark for one amount tile; all get the same semicircle
     * background in lazyLoad, so only visibility tells which tile is chosen.
     */
    @BindView(R.id.iv_select_ten)
    ImageView ivSelectTen;
    @BindView(R.id.iv_select_thirty)
    ImageView ivSelectThirty;
    @BindView(R.id.iv_select_fifty)
    ImageView ivSelectFifty;
    @BindView(R.id.iv_select_one_hundred)
    ImageView ivSelectOneHundred;
    @BindView(R.id.iv_select_two_hundred)
    ImageView ivSelectTwoHundred;
    /**
     * Despite its name, this is the check mark for the custom tile: both paths that select
     * rl_custom make it visible, and every preset tile hides it.
     */
    @BindView(R.id.iv_select_thousand)
    ImageView ivSelectThousand;
    /**
     * The rl tiles carry the selection highlight: the chosen tile gets model_table_select_money
     * and every other tile gets model_edit_4.
     */
    @BindView(R.id.rl_fifty)
    RelativeLayout rlFifty;
    @BindView(R.id.rl_one_hundred)
    RelativeLayout rlOneHundred;
    @BindView(R.id.rl_two_hundred)
    RelativeLayout rlTwoHundred;
    @BindView(R.id.rl_ten)
    RelativeLayout rlTen;
    @BindView(R.id.rl_thirty)
    RelativeLayout rlThirty;
    /**
     * Receives the phone number picked from contacts in onActivityResult.
     */
    @BindView(R.id.et_phone)
    EditText etPhone;
    /**
     * Tapping this row opens the system contact picker.
     */
    @BindView(R.id.ll_mail_lsit)
    LinearLayout llMailLsit;
    @BindView(R.id.rl_custom)
    RelativeLayout rlCustom;
    /**
     * Gaining focus here selects the custom tile; its typed text is left as it is when a preset
     * tile is picked.
     */
    @BindView(R.id.et_custom)
    EditText etCustom;
    @BindView(R.id.tv_ten)
    TextView tvTen;
    @BindView(R.id.tv_thirty)
    TextView tvThirty;
    @BindView(R.id.tv_fifty)
    TextView tvFifty;
    @BindView(R.id.tv_one_hundred)
    TextView tvOneHundred;
    @BindView(R.id.tv_two_hundred)
    TextView tvTwoHundred;

    /**
     * Attaches an empty argument bundle, so getArguments returns a bundle rather than null for
     * this instance.
     */
    public static PrepaidRefillFragment newInstance() {
        Bundle args = new Bundle();

        PrepaidRefillFragment fragment = new PrepaidRefillFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_prepaid;
    }

    @Override
    protected TableMessageViewModel initViewModel() {
        // No view model is created; nothing in this fragment reads one.
        return null;
    }

    @Override
    protected void showError(String errorMsg) {
        ToastUtil.toastCenter(context, errorMsg);
    }

    @Override
    protected void visibleToUser() {

    }

    @Override
    protected void lazyLoad() {
        tvRecharge.setBackground(ResourceManager.getInstance().loadDrawableResource(R.drawable.model_my_out_login_button));
        ivSelectFifty.setBackground(ResourceManager.getInstance().loadDrawableResource(R.drawable.model_semicircle));
        ivSelectTen.setBackground(ResourceManager.getInstance().loadDrawableResource(R.drawable.model_semicircle));
        ivSelectTwoHundred.setBackground(ResourceManager.getInstance().loadDrawableResource(R.drawable.model_semicircle));
        ivSelectOneHundred.setBackground(ResourceManager.getInstance().loadDrawableResource(R.drawable.model_semicircle));
        ivSelectThousand.setBackground(ResourceManager.getInstance().loadDrawableResource(R.drawable.model_semicircle));
        ivSelectThirty.setBackground(ResourceManager.getInstance().loadDrawableResource(R.drawable.model_semicircle));
        // Focus into the custom amount field selects the custom tile, the same as tapping it.
        // Losing focus leaves the current selection as it is.
        etCustom.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (!hasFocus) {
                    return;
                }
                // This reset repeats the rl_custom branch of onClick line for line; the two must
                // change together, or focusing the field and tapping the tile would show different
                // states.
                rlTen.setBackground(ResourceManager.getInstance().loadDrawableResource(R.drawable.model_edit_4));
                rlThirty.setBackground(ResourceManager.getInstance().loadDrawableResource(R.drawable.model_edit_4));
                rlFifty.setBackground(ResourceManager.getInstance().loadDrawableResource(R.drawable.model_edit_4));
                rlOneHundred.setBackground(ResourceManager.getInstance().loadDrawableResource(R.drawable.model_edit_4));
                rlTwoHundred.setBackground(ResourceManager.getInstance().loadDrawableResource(R.drawable.model_edit_4));
                rlCustom.setBackground(ResourceManager.getInstance().loadDrawableResource(R.drawable.model_table_select_money));
                ivSelectTen.setVisibility(View.INVISIBLE);
                ivSelectThirty.setVisibility(View.INVISIBLE);
                ivSelectFifty.setVisibility(View.INVISIBLE);
                ivSelectOneHundred.setVisibility(View.INVISIBLE);
                ivSelectTwoHundred.setVisibility(View.INVISIBLE);
                ivSelectThousand.setVisibility(View.VISIBLE);
            }
        });
    }

    @OnClick({R.id.tv_recharge, R.id.ll_mail_lsit,R.id.rl_custom,R.id.rl_ten,R.id.rl_thirty,R.id.rl_fifty,R.id.rl_one_hundred,R.id.rl_two_hundred})
    public void onClick(View view) {
        // Every tile case writes all six tile backgrounds and all six check-mark visibilities
        // rather than only the tapped tile, so the previous choice never needs to be known. For
        // example, tapping rl_fifty gives rlFifty the selected drawable and the other five
        // model_edit_4, and it leaves only ivSelectFifty visible. An id without a case does
        // nothing.
        switch (view.getId()) {
            case R.id.tv_recharge:
                // No recharge is performed; the button only shows a fixed notice through the
                // centered toast of showError.
                showError("敬请期待");
                break;
            case R.id.ll_mail_lsit:
                //从联系人获取手机号码
                Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
                // Request code 0 is the one onActivityResult matches; changing one without the
                // other would drop the picked contact.
                startActivityForResult(intent, 0);
                break;
            case  R.id.rl_custom:
                // Custom tile: every preset tile is reset, and ivSelectThousand, the custom check
                // mark, is the only one shown.
                rlTen.setBackground(ResourceManager.getInstance().loadDrawableResource(R.drawable.model_edit_4));
                rlThirty.setBackground(ResourceManager.getInstance().loadDrawableResource(R.drawable.model_edit_4));
                rlFifty.setBackground(ResourceManager.getInstance().loadDrawableResource(R.drawable.model_edit_4));
                rlOneHundred.setBackground(ResourceManager.getInstance().loadDrawableResource(R.drawable.model_edit_4));
                rlTwoHundred.setBackground(ResourceManager.getInstance().loadDrawableResource(R.drawable.model_edit_4));
                rlCustom.setBackground(ResourceManager.getInstance().loadDrawableResource(R.drawable.model_table_select_money));
                ivSelectTen.setVisibility(View.INVISIBLE);
                ivSelectThirty.setVisibility(View.INVISIBLE);
                ivSelectFifty.setVisibility(View.INVISIBLE);
                ivSelectOneHundred.setVisibility(View.INVISIBLE);
                ivSelectTwoHundred.setVisibility(View.INVISIBLE);
                ivSelectThousand.setVisibility(View.VISIBLE);
                break;
            case R.id.rl_ten:
                // Preset tiles all follow one pattern: only the tapped tile gets
                // model_table_select_money and its own check mark, while the custom tile is reset
                // like the rest.
                rlTen.setBackground(ResourceManager.getInstance().loadDrawableResource(R.drawable.model_table_select_money));
                rlThirty.setBackground(ResourceManager.getInstance().loadDrawableResource(R.drawable.model_edit_4));
                rlFifty.setBackground(ResourceManager.getInstance().loadDrawableResource(R.drawable.model_edit_4));
                rlOneHundred.setBackground(ResourceManager.getInstance().loadDrawableResource(R.drawable.model_edit_4));
                rlTwoHundred.setBackground(ResourceManager.getInstance().loadDrawableResource(R.drawable.model_edit_4));
                rlCustom.setBackground(ResourceManager.getInstance().loadDrawableResource(R.drawable.model_edit_4));
                ivSelectTen.setVisibility(View.VISIBLE);
                ivSelectThirty.setVisibility(View.INVISIBLE);
                ivSelectFifty.setVisibility(View.INVISIBLE);
                ivSelectOneHundred.setVisibility(View.INVISIBLE);
                ivSelectTwoHundred.setVisibility(View.INVISIBLE);
                ivSelectThousand.setVisibility(View.INVISIBLE);
                break;
            case R.id.rl_thirty:
                rlTen.setBackground(ResourceManager.getInstance().loadDrawableResource(R.drawable.model_edit_4));
                rlThirty.setBackground(ResourceManager.getInstance().loadDrawableResource(R.drawable.model_table_select_money));
                rlFifty.setBackground(ResourceManager.getInstance().loadDrawableResource(R.drawable.model_edit_4));
                rlOneHundred.setBackground(ResourceManager.getInstance().loadDrawableResource(R.drawable.model_edit_4));
                rlTwoHundred.setBackground(ResourceManager.getInstance().loadDrawableResource(R.drawable.model_edit_4));
                rlCustom.setBackground(ResourceManager.getInstance().loadDrawableResource(R.drawable.model_edit_4));
                ivSelectTen.setVisibility(View.INVISIBLE);
                ivSelectThirty.setVisibility(View.VISIBLE);
                ivSelectFifty.setVisibility(View.INVISIBLE);
                ivSelectOneHundred.setVisibility(View.INVISIBLE);
                ivSelectTwoHundred.setVisibility(View.INVISIBLE);
                ivSelectThousand.setVisibility(View.INVISIBLE);
                break;
            case R.id.rl_fifty:
                rlTen.setBackground(ResourceManager.getInstance().loadDrawableResource(R.drawable.model_edit_4));
                rlThirty.setBackground(ResourceManager.getInstance().loadDrawableResource(R.drawable.model_edit_4));
                rlFifty.setBackground(ResourceManager.getInstance().loadDrawableResource(R.drawable.model_table_select_money));
                rlOneHundred.setBackground(ResourceManager.getInstance().loadDrawableResource(R.drawable.model_edit_4));
                rlTwoHundred.setBackground(ResourceManager.getInstance().loadDrawableResource(R.drawable.model_edit_4));
                rlCustom.setBackground(ResourceManager.getInstance().loadDrawableResource(R.drawable.model_edit_4));
                ivSelectTen.setVisibility(View.INVISIBLE);
                ivSelectThirty.setVisibility(View.INVISIBLE);
                ivSelectFifty.setVisibility(View.VISIBLE);
                ivSelectOneHundred.setVisibility(View.INVISIBLE);
                ivSelectTwoHundred.setVisibility(View.INVISIBLE);
                ivSelectThousand.setVisibility(View.INVISIBLE);
                break;
            case R.id.rl_one_hundred:
                rlTen.setBackground(ResourceManager.getInstance().loadDrawableResource(R.drawable.model_edit_4));
                rlThirty.setBackground(ResourceManager.getInstance().loadDrawableResource(R.drawable.model_edit_4));
                rlFifty.setBackground(ResourceManager.getInstance().loadDrawableResource(R.drawable.model_edit_4));
                rlOneHundred.setBackground(ResourceManager.getInstance().loadDrawableResource(R.drawable.model_table_select_money));
                rlTwoHundred.setBackground(ResourceManager.getInstance().loadDrawableResource(R.drawable.model_edit_4));
                rlCustom.setBackground(ResourceManager.getInstance().loadDrawableResource(R.drawable.model_edit_4));
                ivSelectTen.setVisibility(View.INVISIBLE);
                ivSelectThirty.setVisibility(View.INVISIBLE);
                ivSelectFifty.setVisibility(View.INVISIBLE);
                ivSelectOneHundred.setVisibility(View.VISIBLE);
                ivSelectTwoHundred.setVisibility(View.INVISIBLE);
                ivSelectThousand.setVisibility(View.INVISIBLE);
                break;
            case R.id.rl_two_hundred:
                rlTen.setBackground(ResourceManager.getInstance().loadDrawableResource(R.drawable.model_edit_4));
                rlThirty.setBackground(ResourceManager.getInstance().loadDrawableResource(R.drawable.model_edit_4));
                rlFifty.setBackground(ResourceManager.getInstance().loadDrawableResource(R.drawable.model_edit_4));
                rlOneHundred.setBackground(ResourceManager.getInstance().loadDrawableResource(R.drawable.model_edit_4));
                rlTwoHundred.setBackground(ResourceManager.getInstance().loadDrawableResource(R.drawable.model_table_select_money));
                rlCustom.setBackground(ResourceManager.getInstance().loadDrawableResource(R.drawable.model_edit_4));
                ivSelectTen.setVisibility(View.INVISIBLE);
                ivSelectThirty.setVisibility(View.INVISIBLE);
                ivSelectFifty.setVisibility(View.INVISIBLE);
                ivSelectOneHundred.setVisibility(View.INVISIBLE);
                ivSelectTwoHundred.setVisibility(View.VISIBLE);
                ivSelectThousand.setVisibility(View.INVISIBLE);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, or any result other than RESULT_OK, leaves the phone field as it was.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // Only request code 0, the contact picker, is handled; other codes are ignored.
                case 0:
                    // The picker returns the chosen contact's URI in data; index 1 of the returned
                    // pair is the phone number and index 0 is the name. A contact with no number
                    // leaves index 1 null, and setText then shows an empty field.
                    String[] contact = getPhoneContacts(data.getData());
                    etPhone.setText(contact[1]);
                    break;
            }

        }
    }

    /**
     * Resolves a contact URI to a two-slot array of display name and first phone number using two
     * queries: the contact row gives the name and _ID, then the phone data table is filtered by
     * that id. It returns null only when the first query gives no cursor; otherwise a slot stays
     * null if its value was not found.
     */
    private String[] getPhoneContacts(Uri uri) {
        String[] contact = new String[2];
        //获得ContentResolver
        ContentResolver contentResolver = getActivity().getContentResolver();
        //查询数据，返回cursor
        Cursor cursor = contentResolver.query(uri, null, null, null, null);

        // A null cursor means the provider did not return a result set, and the caller then gets
        // null instead of the array.
        if (cursor != null) {
            //移动到第一行
            cursor.moveToFirst();
            //获得联系人
            int nameCoumnIndex = cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME);
            // The name goes to slot 0; a URI from the contact picker points at a single contact,
            // so only the first row is read.
            String name = cursor.getString(nameCoumnIndex);
            contact[0] = name;

            //获取联系人id
            int idColumnIndex = cursor.getColumnIndex(ContactsContract.Contacts._ID);
            // The _ID links this contact to its rows in the phone data table, where CONTACT_ID
            // holds the same value; it is passed as a selection argument, so it stays out of the
            // SQL text.
            String contactsId = cursor.getString(idColumnIndex);
            //根据联系人id，查询电话号码
            Cursor phone = contentResolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                    null,
                    ContactsContract.CommonDataKinds.Phone.CONTACT_ID + "=?",
                    new String[]{contactsId},
                    null);

            // Only the first matching row is read, and with no sort order given, a contact with
            // several numbers yields whichever the provider returns first; a contact with no phone
            // rows leaves slot 1 null.
            if(phone != null) {
                //移动到第一行
                if (phone.moveToFirst()) {
                    //获取电话号码
                    int phoneColumnIndex = phone.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
                    String phoneNumber = phone.getString(phoneColumnIndex);
                    contact[1] = phoneNumber;
                }
                //关闭游标
                phone.close();
            }
            // Both cursors are closed before returning so their provider resources are released;
            // the phone cursor is closed in its own branch above.
            cursor.close();
        }else {
            return null;
        }
        return contact;
    }
}
