/*
 * Resolves this module's nine data-bound layouts to their binding classes, and converts between
 * layout tags, layout ids and binding-variable names. A layout resource id is first mapped to a
 * local index from 1 to 9 through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then switches on that
 * index, checks the root view's tag and builds the matching binding. getLayoutId goes the other
 * way, from tag to resource id, through InnerLayoutIdLookup, and convertBrIdToString names
 * variable ids through InnerBrLookup.
 */
package de.selmevio.payments;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.selmevio.payments.databinding.AccountTransactionsFragmentBindingImpl;
import de.selmevio.payments.databinding.CreateOfflineAccountFragmentBindingImpl;
import de.selmevio.payments.databinding.FinApiBankAccountItemBindingImpl;
import de.selmevio.payments.databinding.FinapiBankItemBindingImpl;
import de.selmevio.payments.databinding.FragmentFinApiWebFormBindingImpl;
import de.selmevio.payments.databinding.MapPaymentFragmentBindingImpl;
import de.selmevio.payments.databinding.PaymentAccountsFragmentBindingImpl;
import de.selmevio.payments.databinding.PaymentAccountsMoreActionsFragmentBindingImpl;
import de.selmevio.payments.databinding.SearchFinApiBankFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's layout resources to their binding classes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices are the switch labels in getDataBinder. They start at 1 because
   * SparseIntArray.get returns 0 for an id it does not hold.
   */
  private static final int LAYOUT_ACCOUNTTRANSACTIONSFRAGMENT = 1;

  private static final int LAYOUT_CREATEOFFLINEACCOUNTFRAGMENT = 2;

  private static final int LAYOUT_FINAPIBANKACCOUNTITEM = 3;

  private static final int LAYOUT_FINAPIBANKITEM = 4;

  private static final int LAYOUT_FRAGMENTFINAPIWEBFORM = 5;

  private static final int LAYOUT_MAPPAYMENTFRAGMENT = 6;

  private static final int LAYOUT_PAYMENTACCOUNTSFRAGMENT = 7;

  private static final int LAYOUT_PAYMENTACCOUNTSMOREACTIONSFRAGMENT = 8;

  private static final int LAYOUT_SEARCHFINAPIBANKFRAGMENT = 9;

  /**
   * The capacity matches the nine entries below. Adding a layout needs a new index here, a case in
   * getDataBinder and a tag entry in InnerLayoutIdLookup, all kept in step.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_transactions_fragment, LAYOUT_ACCOUNTTRANSACTIONSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.create_offline_account_fragment, LAYOUT_CREATEOFFLINEACCOUNTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fin_api_bank_account_item, LAYOUT_FINAPIBANKACCOUNTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.finapi_bank_item, LAYOUT_FINAPIBANKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fin_api_web_form, LAYOUT_FRAGMENTFINAPIWEBFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.map_payment_fragment, LAYOUT_MAPPAYMENTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.payment_accounts_fragment, LAYOUT_PAYMENTACCOUNTSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.payment_accounts_more_actions_fragment, LAYOUT_PAYMENTACCOUNTSMOREACTIONSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_fin_api_bank_fragment, LAYOUT_SEARCHFINAPIBANKFRAGMENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Worked example: R.layout.finapi_bank_item maps to 4, so the LAYOUT_FINAPIBANKITEM case runs;
    // a resource id that is not listed maps to 0 and falls through to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A mapped layout whose root view has no tag cannot be matched to a binding, so this throws
      // rather than returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Each case accepts exactly one tag, the layout name after "layout/" with the suffix "_0".
        // Any other value throws IllegalArgumentException.
        case  LAYOUT_ACCOUNTTRANSACTIONSFRAGMENT: {
          if ("layout/account_transactions_fragment_0".equals(tag)) {
            return new AccountTransactionsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for account_transactions_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CREATEOFFLINEACCOUNTFRAGMENT: {
          if ("layout/create_offline_account_fragment_0".equals(tag)) {
            return new CreateOfflineAccountFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for create_offline_account_fragment is invalid. Received: " + tag);
        }
        // A new binding is built on every call, so each inflated row gets its own instance.
        case  LAYOUT_FINAPIBANKACCOUNTITEM: {
          if ("layout/fin_api_bank_account_item_0".equals(tag)) {
            return new FinApiBankAccountItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fin_api_bank_account_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FINAPIBANKITEM: {
          if ("layout/finapi_bank_item_0".equals(tag)) {
            return new FinapiBankItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for finapi_bank_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFINAPIWEBFORM: {
          if ("layout/fragment_fin_api_web_form_0".equals(tag)) {
            return new FragmentFinApiWebFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fin_api_web_form is invalid. Received: " + tag);
        }
        case  LAYOUT_MAPPAYMENTFRAGMENT: {
          if ("layout/map_payment_fragment_0".equals(tag)) {
            return new MapPaymentFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for map_payment_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYMENTACCOUNTSFRAGMENT: {
          if ("layout/payment_accounts_fragment_0".equals(tag)) {
            return new PaymentAccountsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for payment_accounts_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYMENTACCOUNTSMOREACTIONSFRAGMENT: {
          if ("layout/payment_accounts_more_actions_fragment_0".equals(tag)) {
            return new PaymentAccountsMoreActionsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for payment_accounts_more_actions_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHFINAPIBANKFRAGMENT: {
          if ("layout/search_fin_api_bank_fragment_0".equals(tag)) {
            return new SearchFinApiBankFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_fin_api_bank_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Null marks a layout id that is not among the nine.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined. After that check every path returns null, as it
      // does for a null or empty array.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Worked example: "layout/map_payment_fragment_0" gives R.layout.map_payment_fragment; a null
    // or unlisted tag gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns "_all" for 0, "vm" for 1 and null for any other id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A fresh list and fresh mapper instances are built on each call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new de.selmevio.core.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Capacity 2 covers the two ids; a new variable needs an entry here with the same number it
     * has in BR.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "vm");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Capacity 9 matches the nine tags. Each tag must equal the one tested in the matching case of
     * getDataBinder, or getLayoutId and getDataBinder disagree.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

    static {
      sKeys.put("layout/account_transactions_fragment_0", R.layout.account_transactions_fragment);
      sKeys.put("layout/create_offline_account_fragment_0", R.layout.create_offline_account_fragment);
      sKeys.put("layout/fin_api_bank_account_item_0", R.layout.fin_api_bank_account_item);
      sKeys.put("layout/finapi_bank_item_0", R.layout.finapi_bank_item);
      sKeys.put("layout/fragment_fin_api_web_form_0", R.layout.fragment_fin_api_web_form);
      sKeys.put("layout/map_payment_fragment_0", R.layout.map_payment_fragment);
      sKeys.put("layout/payment_accounts_fragment_0", R.layout.payment_accounts_fragment);
      sKeys.put("layout/payment_accounts_more_actions_fragment_0", R.layout.payment_accounts_more_actions_fragment);
      sKeys.put("layout/search_fin_api_bank_fragment_0", R.layout.search_fin_api_bank_fragment);
    }
  }
}
