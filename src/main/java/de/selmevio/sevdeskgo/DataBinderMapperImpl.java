/*
 * Resolves an inflated layout's root view to its binding class for eight app layouts, and lists
 * the mappers of other modules so the data binding runtime can ask them about layouts not listed
 * here. A layout resource id is first reduced to a small local constant through
 * INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag is then checked against the expected
 * "layout/<name>_0" string before the matching Impl is built. getLayoutId runs the same mapping
 * backwards from a tag, and convertBrIdToString turns a binding variable id into its name.
 */
package de.selmevio.sevdeskgo;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import de.selmevio.sevdeskgo.databinding.LoginFragmentBindingImpl;
import de.selmevio.sevdeskgo.databinding.MainActivityBindingImpl;
import de.selmevio.sevdeskgo.databinding.QrLoginFragmentBindingImpl;
import de.selmevio.sevdeskgo.databinding.RegisterCompanyNameFragmentBindingImpl;
import de.selmevio.sevdeskgo.databinding.RegisterDataAgreementFragmentBindingImpl;
import de.selmevio.sevdeskgo.databinding.RegisterFragmentBindingImpl;
import de.selmevio.sevdeskgo.databinding.SplashFragmentBindingImpl;
import de.selmevio.sevdeskgo.databinding.TfaTokenDialogFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the app's layout resources to their binding classes and collects the mappers of the
 * former library modules.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for an absent key, which
   * leaves 0 meaning a layout not handled here.
   */
  private static final int LAYOUT_LOGINFRAGMENT = 1;

  private static final int LAYOUT_MAINACTIVITY = 2;

  private static final int LAYOUT_QRLOGINFRAGMENT = 3;

  private static final int LAYOUT_REGISTERCOMPANYNAMEFRAGMENT = 4;

  private static final int LAYOUT_REGISTERDATAAGREEMENTFRAGMENT = 5;

  private static final int LAYOUT_REGISTERFRAGMENT = 6;

  private static final int LAYOUT_SPLASHFRAGMENT = 7;

  private static final int LAYOUT_TFATOKENDIALOGFRAGMENT = 8;

  /**
   * The capacity of 8 matches the eight puts below; the array grows if more are added.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_fragment, LAYOUT_LOGINFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity, LAYOUT_MAINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qr_login_fragment, LAYOUT_QRLOGINFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.register_company_name_fragment, LAYOUT_REGISTERCOMPANYNAMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.register_data_agreement_fragment, LAYOUT_REGISTERDATAAGREEMENTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.register_fragment, LAYOUT_REGISTERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.splash_fragment, LAYOUT_SPLASHFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tfa_token_dialog_fragment, LAYOUT_TFATOKENDIALOGFRAGMENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layout id yields 0, skips the switch and returns null, which leaves the layout to
    // another mapper.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root carries no tag fails with a RuntimeException, which is distinct
      // from the IllegalArgumentException thrown for a wrong tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Example: R.layout.splash_fragment maps to 7, and a root tagged "layout/splash_fragment_0"
      // yields a SplashFragmentBindingImpl; any other tag, such as another layout's, throws
      // IllegalArgumentException with the received tag in the message.
      switch(localizedLayoutId) {
        case  LAYOUT_LOGINFRAGMENT: {
          if ("layout/login_fragment_0".equals(tag)) {
            return new LoginFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINACTIVITY: {
          if ("layout/main_activity_0".equals(tag)) {
            return new MainActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_QRLOGINFRAGMENT: {
          if ("layout/qr_login_fragment_0".equals(tag)) {
            return new QrLoginFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for qr_login_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_REGISTERCOMPANYNAMEFRAGMENT: {
          if ("layout/register_company_name_fragment_0".equals(tag)) {
            return new RegisterCompanyNameFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for register_company_name_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_REGISTERDATAAGREEMENTFRAGMENT: {
          if ("layout/register_data_agreement_fragment_0".equals(tag)) {
            return new RegisterDataAgreementFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for register_data_agreement_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_REGISTERFRAGMENT: {
          if ("layout/register_fragment_0".equals(tag)) {
            return new RegisterFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for register_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SPLASHFRAGMENT: {
          if ("layout/splash_fragment_0".equals(tag)) {
            return new SplashFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for splash_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_TFATOKENDIALOGFRAGMENT: {
          if ("layout/tfa_token_dialog_fragment_0".equals(tag)) {
            return new TfaTokenDialogFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tfa_token_dialog_fragment is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // The multi-root overload returns null for every input here; for a known layout it first
    // requires the first view to have a tag.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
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
    // Example: "layout/login_fragment_0" gives R.layout.login_fragment, while a null tag or a tag
    // not among the eight gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id other than 0 or 1.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Eight mappers: the base adapters from the data binding library, followed by seven mappers
    // from the feature and core modules.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new de.selmevio.contacts.DataBinderMapperImpl());
    result.add(new de.selmevio.core.DataBinderMapperImpl());
    result.add(new de.selmevio.dashboard.DataBinderMapperImpl());
    result.add(new de.selmevio.invoice.DataBinderMapperImpl());
    result.add(new de.selmevio.payments.DataBinderMapperImpl());
    result.add(new de.selmevio.receipt.DataBinderMapperImpl());
    result.add(new de.selmevio.settings.DataBinderMapperImpl());
    return result;
  }

  /**
   * Must hold the same ids as BR, 0 for _all and 1 for vm; otherwise convertBrIdToString names a
   * variable wrongly or returns null.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "vm");
    }
  }

  /**
   * The inverse of the tag check in getDataBinder: each key is the tag string that the switch
   * accepts for the same layout.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/login_fragment_0", R.layout.login_fragment);
      sKeys.put("layout/main_activity_0", R.layout.main_activity);
      sKeys.put("layout/qr_login_fragment_0", R.layout.qr_login_fragment);
      sKeys.put("layout/register_company_name_fragment_0", R.layout.register_company_name_fragment);
      sKeys.put("layout/register_data_agreement_fragment_0", R.layout.register_data_agreement_fragment);
      sKeys.put("layout/register_fragment_0", R.layout.register_fragment);
      sKeys.put("layout/splash_fragment_0", R.layout.splash_fragment);
      sKeys.put("layout/tfa_token_dialog_fragment_0", R.layout.tfa_token_dialog_fragment);
    }
  }
}
