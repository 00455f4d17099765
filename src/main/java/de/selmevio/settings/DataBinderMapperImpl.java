/*
 * Maps this module's nineteen settings layouts, given as Android layout resource ids or view tags,
 * to their data binding classes, and turns binding variable ids into names. A layout id is first
 * turned into a small internal number through INTERNAL_LAYOUT_ID_LOOKUP. A switch then checks the
 * root view's tag against the expected "layout/<name>_0" string before it constructs the matching
 * binding. getLayoutId runs the other way, from tag string back to layout id, through a lazily
 * built map. Ids unknown here produce null or 0, and collectDependencies supplies two further
 * mappers for everything outside this module.
 */
package de.selmevio.settings;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.selmevio.settings.databinding.BusinessObjectsSettingsFragmentBindingImpl;
import de.selmevio.settings.databinding.CameraSettingsFragmentBindingImpl;
import de.selmevio.settings.databinding.CategorySettingsFragmentBindingImpl;
import de.selmevio.settings.databinding.ChooseBusinessTypeDialogFragmentBindingImpl;
import de.selmevio.settings.databinding.CompanyAddressSettingsFragmentBindingImpl;
import de.selmevio.settings.databinding.CompanyContactSettingsFragmentBindingImpl;
import de.selmevio.settings.databinding.CompanyPaymentSettingsFragmentBindingImpl;
import de.selmevio.settings.databinding.CompanySettingsFragmentBindingImpl;
import de.selmevio.settings.databinding.CompanyTaxSettingsFragmentBindingImpl;
import de.selmevio.settings.databinding.InfoImprintFragmentBindingImpl;
import de.selmevio.settings.databinding.InfoPrivacyFragmentBindingImpl;
import de.selmevio.settings.databinding.InfoSettingsFragmentBindingImpl;
import de.selmevio.settings.databinding.InfoTermsOfUseFragmentBindingImpl;
import de.selmevio.settings.databinding.SecuritySettingsFragmentBindingImpl;
import de.selmevio.settings.databinding.SettingsMenuFragmentBindingImpl;
import de.selmevio.settings.databinding.SupportContactFragmentBindingImpl;
import de.selmevio.settings.databinding.SystemSettingsFragmentBindingImpl;
import de.selmevio.settings.databinding.UnitSettingsFragmentBindingImpl;
import de.selmevio.settings.databinding.UserSettingsFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * All lookup state lives in private static tables that are filled once during class or
 * nested-class initialization and only read afterwards, so instances carry no state of their own.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers run from 1 to 19 without gaps. 0 is left unused because SparseIntArray.get
   * returns 0 for a missing key, so 0 marks a layout this module does not handle. Adding a layout
   * needs a new unique number here, an entry in both lookup tables and a switch case.
   */
  private static final int LAYOUT_BUSINESSOBJECTSSETTINGSFRAGMENT = 1;

  private static final int LAYOUT_CAMERASETTINGSFRAGMENT = 2;

  private static final int LAYOUT_CATEGORYSETTINGSFRAGMENT = 3;

  private static final int LAYOUT_CHOOSEBUSINESSTYPEDIALOGFRAGMENT = 4;

  private static final int LAYOUT_COMPANYADDRESSSETTINGSFRAGMENT = 5;

  private static final int LAYOUT_COMPANYCONTACTSETTINGSFRAGMENT = 6;

  private static final int LAYOUT_COMPANYPAYMENTSETTINGSFRAGMENT = 7;

  private static final int LAYOUT_COMPANYSETTINGSFRAGMENT = 8;

  private static final int LAYOUT_COMPANYTAXSETTINGSFRAGMENT = 9;

  private static final int LAYOUT_INFOIMPRINTFRAGMENT = 10;

  private static final int LAYOUT_INFOPRIVACYFRAGMENT = 11;

  private static final int LAYOUT_INFOSETTINGSFRAGMENT = 12;

  private static final int LAYOUT_INFOTERMSOFUSEFRAGMENT = 13;

  private static final int LAYOUT_SECURITYSETTINGSFRAGMENT = 14;

  private static final int LAYOUT_SETTINGSMENUFRAGMENT = 15;

  private static final int LAYOUT_SUPPORTCONTACTFRAGMENT = 16;

  private static final int LAYOUT_SYSTEMSETTINGSFRAGMENT = 17;

  private static final int LAYOUT_UNITSETTINGSFRAGMENT = 18;

  private static final int LAYOUT_USERSETTINGSFRAGMENT = 19;

  /**
   * Keyed by R.layout resource id and valued by the internal numbers above; the initial capacity
   * matches the nineteen entries put in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(19);

  static {
    // A duplicate resource id key would overwrite the earlier entry and make that layout
    // unreachable through getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.business_objects_settings_fragment, LAYOUT_BUSINESSOBJECTSSETTINGSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.camera_settings_fragment, LAYOUT_CAMERASETTINGSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.category_settings_fragment, LAYOUT_CATEGORYSETTINGSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.choose_business_type_dialog_fragment, LAYOUT_CHOOSEBUSINESSTYPEDIALOGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.company_address_settings_fragment, LAYOUT_COMPANYADDRESSSETTINGSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.company_contact_settings_fragment, LAYOUT_COMPANYCONTACTSETTINGSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.company_payment_settings_fragment, LAYOUT_COMPANYPAYMENTSETTINGSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.company_settings_fragment, LAYOUT_COMPANYSETTINGSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.company_tax_settings_fragment, LAYOUT_COMPANYTAXSETTINGSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.info_imprint_fragment, LAYOUT_INFOIMPRINTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.info_privacy_fragment, LAYOUT_INFOPRIVACYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.info_settings_fragment, LAYOUT_INFOSETTINGSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.info_terms_of_use_fragment, LAYOUT_INFOTERMSOFUSEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.security_settings_fragment, LAYOUT_SECURITYSETTINGSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.settings_menu_fragment, LAYOUT_SETTINGSMENUFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.support_contact_fragment, LAYOUT_SUPPORTCONTACTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.system_settings_fragment, LAYOUT_SYSTEMSETTINGSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.unit_settings_fragment, LAYOUT_UNITSETTINGSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_settings_fragment, LAYOUT_USERSETTINGSFRAGMENT);
  }

  /**
   * Builds the binding for a single root view. Unknown layout ids return null. A known id requires
   * the view to carry a tag that equals the one exact string for that layout; any other tag throws
   * an exception instead of returning null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: passing R.layout.camera_settings_fragment yields 2, which selects the camera case;
    // any resource id not put in the static block yields 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root view has no tag fails with RuntimeException before the switch,
      // so no binding is built from an untagged view.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag. The lookup only holds values 1 to 19 and every one has
      // a case, so a positive number never falls out of the switch.
      switch(localizedLayoutId) {
        case  LAYOUT_BUSINESSOBJECTSSETTINGSFRAGMENT: {
          // Calling equals on the literal tolerates a tag that is not a String: such a tag fails
          // the match and falls through to the throw.
          if ("layout/business_objects_settings_fragment_0".equals(tag)) {
            return new BusinessObjectsSettingsFragmentBindingImpl(component, view);
          }
          // Example: a root view tagged layout/camera_settings_fragment_1, passed with the camera
          // layout id, ends up here, and the message quotes the received tag.
          throw new IllegalArgumentException("The tag for business_objects_settings_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CAMERASETTINGSFRAGMENT: {
          if ("layout/camera_settings_fragment_0".equals(tag)) {
            return new CameraSettingsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for camera_settings_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CATEGORYSETTINGSFRAGMENT: {
          if ("layout/category_settings_fragment_0".equals(tag)) {
            return new CategorySettingsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for category_settings_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CHOOSEBUSINESSTYPEDIALOGFRAGMENT: {
          if ("layout/choose_business_type_dialog_fragment_0".equals(tag)) {
            return new ChooseBusinessTypeDialogFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for choose_business_type_dialog_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPANYADDRESSSETTINGSFRAGMENT: {
          if ("layout/company_address_settings_fragment_0".equals(tag)) {
            return new CompanyAddressSettingsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for company_address_settings_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPANYCONTACTSETTINGSFRAGMENT: {
          if ("layout/company_contact_settings_fragment_0".equals(tag)) {
            return new CompanyContactSettingsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for company_contact_settings_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPANYPAYMENTSETTINGSFRAGMENT: {
          if ("layout/company_payment_settings_fragment_0".equals(tag)) {
            return new CompanyPaymentSettingsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for company_payment_settings_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPANYSETTINGSFRAGMENT: {
          if ("layout/company_settings_fragment_0".equals(tag)) {
            return new CompanySettingsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for company_settings_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPANYTAXSETTINGSFRAGMENT: {
          if ("layout/company_tax_settings_fragment_0".equals(tag)) {
            return new CompanyTaxSettingsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for company_tax_settings_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_INFOIMPRINTFRAGMENT: {
          if ("layout/info_imprint_fragment_0".equals(tag)) {
            return new InfoImprintFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for info_imprint_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_INFOPRIVACYFRAGMENT: {
          if ("layout/info_privacy_fragment_0".equals(tag)) {
            return new InfoPrivacyFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for info_privacy_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_INFOSETTINGSFRAGMENT: {
          if ("layout/info_settings_fragment_0".equals(tag)) {
            return new InfoSettingsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for info_settings_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_INFOTERMSOFUSEFRAGMENT: {
          if ("layout/info_terms_of_use_fragment_0".equals(tag)) {
            return new InfoTermsOfUseFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for info_terms_of_use_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SECURITYSETTINGSFRAGMENT: {
          if ("layout/security_settings_fragment_0".equals(tag)) {
            return new SecuritySettingsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for security_settings_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGSMENUFRAGMENT: {
          if ("layout/settings_menu_fragment_0".equals(tag)) {
            return new SettingsMenuFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for settings_menu_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SUPPORTCONTACTFRAGMENT: {
          if ("layout/support_contact_fragment_0".equals(tag)) {
            return new SupportContactFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for support_contact_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SYSTEMSETTINGSFRAGMENT: {
          if ("layout/system_settings_fragment_0".equals(tag)) {
            return new SystemSettingsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for system_settings_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_UNITSETTINGSFRAGMENT: {
          if ("layout/unit_settings_fragment_0".equals(tag)) {
            return new UnitSettingsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for unit_settings_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_USERSETTINGSFRAGMENT: {
          if ("layout/user_settings_fragment_0".equals(tag)) {
            return new UserSettingsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_settings_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP; null tells the caller
    // this mapper has no binding for that layout.
    return null;
  }

  /**
   * Variant for a layout inflated into several root views. A null or empty array returns null at
   * once. For a known layout id the first view must carry a tag, or RuntimeException is thrown. No
   * branch constructs a binding, so every call that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; the later views are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root view tag to its R.layout id. A null tag returns 0 before the map is
   * touched, and a tag missing from the map also returns 0, so 0 means unknown here.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first use of InnerLayoutIdLookup triggers its static initializer, so the map is built
    // only once a tag lookup is requested; the Integer is unboxed only after the null check.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Names a binding variable id as listed in BR: 0 gives _all, 1 gives vm, and any other id gives
   * null because SparseArray.get returns null for missing keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new two-element list on each call, holding the base adapters mapper from the androidx
   * data binding library and the de.selmevio.core mapper, so layouts and variable ids not listed
   * here can be resolved through those.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new de.selmevio.core.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class whose table is created on first access from convertBrIdToString, not when
   * DataBinderMapperImpl loads; its keys must match the constants in BR.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "vm");
    }
  }

  /**
   * Holder for the tag-to-layout map, initialized on first access from getLayoutId. An initial
   * capacity of 19 makes HashMap allocate 32 buckets with a resize threshold of 24, so the 19 puts
   * below cause no rehash.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(19);

    static {
      // Each tag string must be identical to the one accepted in the matching getDataBinder case,
      // or getLayoutId and getDataBinder would disagree about the same layout.
      sKeys.put("layout/business_objects_settings_fragment_0", R.layout.business_objects_settings_fragment);
      sKeys.put("layout/camera_settings_fragment_0", R.layout.camera_settings_fragment);
      sKeys.put("layout/category_settings_fragment_0", R.layout.category_settings_fragment);
      sKeys.put("layout/choose_business_type_dialog_fragment_0", R.layout.choose_business_type_dialog_fragment);
      sKeys.put("layout/company_address_settings_fragment_0", R.layout.company_address_settings_fragment);
      sKeys.put("layout/company_contact_settings_fragment_0", R.layout.company_contact_settings_fragment);
      sKeys.put("layout/company_payment_settings_fragment_0", R.layout.company_payment_settings_fragment);
      sKeys.put("layout/company_settings_fragment_0", R.layout.company_settings_fragment);
      sKeys.put("layout/company_tax_settings_fragment_0", R.layout.company_tax_settings_fragment);
      sKeys.put("layout/info_imprint_fragment_0", R.layout.info_imprint_fragment);
      sKeys.put("layout/info_privacy_fragment_0", R.layout.info_privacy_fragment);
      sKeys.put("layout/info_settings_fragment_0", R.layout.info_settings_fragment);
      sKeys.put("layout/info_terms_of_use_fragment_0", R.layout.info_terms_of_use_fragment);
      sKeys.put("layout/security_settings_fragment_0", R.layout.security_settings_fragment);
      sKeys.put("layout/settings_menu_fragment_0", R.layout.settings_menu_fragment);
      sKeys.put("layout/support_contact_fragment_0", R.layout.support_contact_fragment);
      sKeys.put("layout/system_settings_fragment_0", R.layout.system_settings_fragment);
      sKeys.put("layout/unit_settings_fragment_0", R.layout.unit_settings_fragment);
      sKeys.put("layout/user_settings_fragment_0", R.layout.user_settings_fragment);
    }
  }
}
