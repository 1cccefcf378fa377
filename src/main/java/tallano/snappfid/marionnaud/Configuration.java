/*
 * Holds the string keys that name account, store, news, voucher, location, notification, session
 * and paging fields, along with int codes for popups, result codes, paging and services. The three
 * static builders turn the account keys into DynamicField descriptors. Each descriptor ties a key
 * to a view id, an optional edit-text id, a background drawable, a localized label, a visibility,
 * a mandatory flag, an Android input type and a default value. Every builder reads its labels
 * through SFBaseServices.getContext() at call time, so it can only run once that context is
 * usable, and each call returns a new array whose hand-written size must match the entries written
 * into it. K_S_SERVER_URL and K_S_APPLICATION_VERSION are the only non-final static fields and
 * stay null until assigned.
 */
package tallano.snappfid.marionnaud;

import android.text.InputType;
import android.view.View;

import tallano.snappfid.master.services.services.SFBaseServices;

/**
 * Configuration
 *
 */
public class Configuration {

    //Gestion des erreurs
    public static final String K_A_ERROR_UNKNOWN            = "K_A_ERROR_UNKNOWN";

    //Gestion du cache web
    public static final boolean      K_B_CACHE                            = true;

    //Gestion de l'anniversaire
    public static final String      K_S_ACCOUNT_DATE_FORMAT             = "dd/MM/yyyy";

    //Fichier de constante
    public static final Integer     K_I_ACCOUNT_GET_LEVEL_FORMAT        = new Integer (1);

    /**
     * Account field keys. Where a constant name and its key differ, the key string is what
     * identifies the field: several fields are carried in generic attribute slots, for example the
     * second street line under generic_string_attribute2.
     */
    public static final String K_S_FIELD_ACCOUNT_REFERENCE                  = "reference";
    /**
     * Civility is keyed as gender, and the form builders attach it to a spinner typed Integer
     * rather than to an edit text.
     */
    public static final String K_S_FIELD_ACCOUNT_CIVILITY                   = "gender";
    public static final String K_S_FIELD_ACCOUNT_LASTNAME                   = "lastname";
    public static final String K_S_FIELD_ACCOUNT_FIRSTNAME                  = "firstname";
    /**
     * Birthday is entered through a TYPE_CLASS_DATETIME edit text in both the creation and the
     * update forms.
     */
    public static final String K_S_FIELD_ACCOUNT_BIRTHDAY                   = "birthday";
    public static final String K_S_FIELD_ACCOUNT_STREET1                    = "street";
    /**
     * Street lines two to four map in order to generic_string_attribute2, 3 and 4, and every form
     * that shows them marks all three as optional.
     */
    public static final String K_S_FIELD_ACCOUNT_STREET2                    = "generic_string_attribute2";
    public static final String K_S_FIELD_ACCOUNT_STREET3                    = "generic_string_attribute3";
    public static final String K_S_FIELD_ACCOUNT_STREET4                    = "generic_string_attribute4";
    /**
     * Postcode uses a numeric keyboard in every form, and it is one of only two fields in the
     * recovery form.
     */
    public static final String K_S_FIELD_ACCOUNT_POSTCODE                   = "postcode";
    public static final String K_S_FIELD_ACCOUNT_CITY                       = "city";
    public static final String K_S_FIELD_ACCOUNT_COUNTRY                    = "country";
    /**
     * The landline is stored in generic_string_attribute5, while the mobile below takes the plain
     * phone key, so a payload's phone entry holds the mobile number, not this one.
     */
    public static final String K_S_FIELD_ACCOUNT_PHONE                      = "generic_string_attribute5";
    /**
     * Mobile is mandatory in both the creation and update forms, unlike the optional landline
     * keyed above.
     */
    public static final String K_S_FIELD_ACCOUNT_MOBILE                     = "phone";
    public static final String K_S_FIELD_ACCOUNT_EMAIL                      = "email";
    /**
     * The password travels in generic_string_attribute1. It is part of K_A_FIELDS_ACCOUNT_TO_SEND,
     * and it appears only in the creation form.
     */
    public static final String K_S_FIELD_ACCOUNT_MOT_DE_PASSE               = "generic_string_attribute1";
    /**
     * The confirmation key is used by the creation form but is absent from
     * K_A_FIELDS_ACCOUNT_TO_SEND, so a payload built from that list leaves it out.
     */
    public static final String K_S_FIELD_ACCOUNT_MOT_DE_PASSE_CONFIRM       = "pwdconfirm";
    /**
     * The own-brand opt-ins have dedicated keys, while the partner opt-ins below fall into generic
     * integer slots 1 and 2.
     */
    public static final String K_S_FIELD_ACCOUNT_OPTIN_EMAIL_OFFER          = "optin_email";
    public static final String K_S_FIELD_ACCOUNT_OPTIN_SMS_OFFER            = "optin_sms";
    /**
     * Email partners uses generic_int_attribute1 and SMS partners uses generic_int_attribute2. The
     * send list names SMS before email, so do not pair them by position.
     */
    public static final String K_S_FIELD_ACCOUNT_OPTIN_EMAIL_PARTNERS       = "generic_int_attribute1";
    public static final String K_S_FIELD_ACCOUNT_OPTIN_SMS_PARTNERS         = "generic_int_attribute2";
    /**
     * Login is in the send list but has no descriptor in any of the three form builders.
     */
    public static final String K_S_FIELD_ACCOUNT_LOGIN                      = "login";
    /**
     * Card type takes generic_int_attribute3. It is neither in the send list nor in any form.
     */
    public static final String K_S_FIELD_ACCOUNT_CARD_TYPE                  = "generic_int_attribute3";
    /**
     * The street number uses generic_int_attribute with no digit suffix, which is distinct from
     * generic_int_attribute1 used by the email partners opt-in. It is typed as plain text at
     * creation but as numeric at update.
     */
    public static final String K_S_FIELD_ACCOUNT_NUM_STREET                 = "generic_int_attribute";
    /**
     * Balance, like card type, is neither sent through K_A_FIELDS_ACCOUNT_TO_SEND nor edited by
     * any form here.
     */
    public static final String K_S_FIELD_ACCOUNT_SOLDE                      = "solde";
    /**
     * The value barcode is the same string as K_S_FIELD_VOUCHER_BARCODE and K_S_F_SCAN_BARCODE, so
     * one map keyed by string cannot hold more than one of them apart.
     */
    public static final String K_S_FIELD_ACCOUNT_BARCODE                    = "barcode";

    /**
     * Keys sent for an account, 22 in all: the editable profile fields plus reference, login and
     * password. It leaves out password confirmation, card type, balance and barcode. Adding a form
     * field does not add it here, so a new key must be listed in both places.
     */
    public static final String[]    K_A_FIELDS_ACCOUNT_TO_SEND          = new String[]{
            K_S_FIELD_ACCOUNT_REFERENCE,
            K_S_FIELD_ACCOUNT_LASTNAME,
            K_S_FIELD_ACCOUNT_FIRSTNAME,
            K_S_FIELD_ACCOUNT_CIVILITY,
            K_S_FIELD_ACCOUNT_EMAIL,
            K_S_FIELD_ACCOUNT_PHONE,
            K_S_FIELD_ACCOUNT_MOBILE,
            K_S_FIELD_ACCOUNT_BIRTHDAY,
            K_S_FIELD_ACCOUNT_NUM_STREET,
            K_S_FIELD_ACCOUNT_STREET1,
            K_S_FIELD_ACCOUNT_STREET2,
            K_S_FIELD_ACCOUNT_STREET3,
            K_S_FIELD_ACCOUNT_STREET4,
            K_S_FIELD_ACCOUNT_POSTCODE,
            K_S_FIELD_ACCOUNT_CITY,
            K_S_FIELD_ACCOUNT_COUNTRY,
            K_S_FIELD_ACCOUNT_OPTIN_EMAIL_OFFER,
            K_S_FIELD_ACCOUNT_OPTIN_SMS_OFFER,
            K_S_FIELD_ACCOUNT_OPTIN_SMS_PARTNERS,
            K_S_FIELD_ACCOUNT_OPTIN_EMAIL_PARTNERS,
            K_S_FIELD_ACCOUNT_LOGIN,
            K_S_FIELD_ACCOUNT_MOT_DE_PASSE
    };

    /**
     * Store record keys. Several values repeat strings from other groups (id, street, postcode,
     * city, phone, email, latitude, longitude). Each group is read on its own, and the groups
     * share only the text.
     */
    public static final String K_S_FIELD_RETAIL_ID                          = "id";
    public static final String K_S_FIELD_RETAIL_TYPE                        = "type";
    public static final String K_S_FIELD_RETAIL_NAME                        = "name";
    public static final String K_S_FIELD_RETAIL_STREET                      = "street";
    public static final String K_S_FIELD_RETAIL_POSTCODE                    = "postcode";
    public static final String K_S_FIELD_RETAIL_CITY                        = "city";
    public static final String K_S_FIELD_RETAIL_PHONE                       = "phone";
    public static final String K_S_FIELD_RETAIL_FAX                         = "fax";
    public static final String K_S_FIELD_RETAIL_EMAIL                       = "email";
    public static final String K_S_FIELD_RETAIL_OPENING                     = "opening";
    public static final String K_S_FIELD_RETAIL_DESCRIPTION                 = "description";
    /**
     * Latitude and longitude use the same strings as the location group further down.
     */
    public static final String K_S_FIELD_RETAIL_LATITUDE                    = "latitude";
    public static final String K_S_FIELD_RETAIL_LONGITUDE                   = "longitude";

    /**
     * News record keys; id is the same string as the store and voucher ids.
     */
    public static final String K_S_FIELD_NEWS_ID                            = "id";
    public static final String K_S_FIELD_NEWS_CONTENTS                      = "contents";
    public static final String K_S_FIELD_NEWS_RICH_CONTENTS                 = "rich_contents";
    public static final String K_S_FIELD_NEWS_HEADLINE                      = "headline";
    public static final String K_S_FIELD_NEWS_PICTURE                       = "picture";
    public static final String K_S_FIELD_NEWS_HTML_CONTENT                  = "html_content";
    /**
     * published_at and date_end each have a companion key, formed by appending _to_string, at the
     * end of this group.
     */
    public static final String K_S_FIELD_NEWS_PUBLISHED_AT                  = "published_at";
    public static final String K_S_FIELD_NEWS_DATE_END                      = "date_end";
    public static final String K_S_FIELD_NEWS_PUBLISHED_AT_TO_STRING        = "published_at_to_string";
    public static final String K_S_FIELD_NEWS_DATE_END_TO_STRING            = "date_end_to_string";

    /**
     * Voucher record keys. valid_from and valid_to likewise have _to_string companions further
     * down the group.
     */
    public static final String K_S_FIELD_VOUCHER_ID                         = "id";
    public static final String K_S_FIELD_VOUCHER_BARCODE                    = "barcode";
    public static final String K_S_FIELD_VOUCHER_VALID_FROM                 = "valid_from";
    public static final String K_S_FIELD_VOUCHER_VALID_TO                   = "valid_to";
    public static final String K_S_FIELD_VOUCHER_PICTURE                    = "picture";
    /**
     * picture and picture_image are separate keys, so a record can carry both entries at once.
     */
    public static final String K_S_FIELD_VOUCHER_PICTURE_IMAGE              = "picture_image";
    public static final String K_S_FIELD_VOUCHER_BASELINE                   = "baseline";
    public static final String K_S_FIELD_VOUCHER_TERMS_AND_CONDITIONS       = "terms_and_conditions";
    public static final String K_S_FIELD_VOUCHER_BACKGROUND_COLOR           = "background_color";
    public static final String K_S_FIELD_VOUCHER_VALID_FROM_TO_STRING       = "valid_from_to_string";
    public static final String K_S_FIELD_VOUCHER_VALID_TO_TO_STRING         = "valid_to_to_string";
    /**
     * The voucher reference shares its string with K_S_FIELD_ACCOUNT_REFERENCE.
     */
    public static final String K_S_FIELD_VOUCHER_REFERENCE                  = "reference";
    public static final String K_S_FIELD_VOUCHER_STATUS                     = "status";
    public static final String K_S_FIELD_VOUCHER_USAGE_COUNT                = "usage_count";

    /**
     * Location keys; latitude and longitude match the store keys of the same name.
     */
    public static final String K_S_FIELD_LOCATION_LABEL                     = "label";
    public static final String K_S_FIELD_LOCATION_LATITUDE                  = "latitude";
    public static final String K_S_FIELD_LOCATION_LONGITUDE                 = "longitude";

    /**
     * Notification keys; each is a distinct string within this group.
     */
    public static final String K_S_FIELD_NOTIFICATIONS_POPUP_CONTENT        = "popup_content";
    public static final String K_S_FIELD_NOTIFICATIONS_NEWS_COUNT           = "news_count";
    /**
     * The key string here is voucher_content, and that exact text is what must be matched.
     */
    public static final String K_S_FIELD_NOTIFICATIONS_VOUCHER_COUNT        = "voucher_content";
    public static final String K_S_FIELD_NOTIFICATIONS_NOTIFICATION_READY   = "notification_ready";

    /**
     * Session key for the customer id, used as written.
     */
    public static final String K_S_FIELD_SESSION_CUSTOMER_ID                = "ba_customer_id";
    /**
     * Unlike its neighbours, this session constant is an int rather than a key string.
     */
    public static final int    K_I_FIELD_SESSION_STORE_ID_MARKET            = 4;
    public static final String K_S_FIELD_SESSION_UPDATE_AVAILABLE           = "app_update_available";

    /**
     * The four keys of a paginated list are page, per_page, items and total.
     */
    public static final String K_S_FIELD_PAGINATED_LIST_PAGE                = "page";
    public static final String K_S_FIELD_PAGINATED_LIST_PER_PAGE            = "per_page";
    public static final String K_S_FIELD_PAGINATED_LIST_ITEMS               = "items";
    public static final String K_S_FIELD_PAGINATED_LIST_TOTAL               = "total";

    //Client Information
    public static String K_S_SERVER_URL;
    /**
     * Neither this field nor K_S_SERVER_URL is final or initialised here. Both read as null until
     * assigned at runtime, so any reader must run after that assignment.
     */
    public static String K_S_APPLICATION_VERSION;

    //Gestion des popups
    public static final int K_I_POPUP_ACCOUNT_CREATE                               = 1;
    /**
     * Popup codes 1 and 2 are distinct, so a single int tells account creation from retrieval.
     */
    public static final int K_I_POPUP_ACCOUNT_RETRIEVE                             = 2;

    /**
     * Equals one million, ten to the sixth power.
     */
    public static final int K_I_1E6                                                = 1000000;

    //Gestion de l'historique de voucher
    public static final int K_I_RANGE = 20;

    //Gestion de la pagination
    public static final int K_I_PER_PAGE = 5;

    //Identifiant de Service
    public static final int K_I_SERVICE_ID = 12;
    /**
     * A plain count of 10; together with K_I_SERVICE_ID, 12, both are bare ints with no unit
     * attached.
     */
    public static final int K_I_SHOP_COUNT = 10;

    //Gestion push
    public static final String K_S_SENDER_ID                                        = "push-sender@mail.example";
    /**
     * A fixed notification id of 100, shared by every caller that uses this constant.
     */
    public static final int K_I_ID_NOTIFICATION                                     = 100;

    //Codes de retour
    public static final int     R_C_CLOSE           = 101;
    /**
     * Result codes 101, 102, 103 and 1000 are all distinct, so a receiver can switch on them
     * without overlap.
     */
    public static final int     R_C_EXIT_SYSTEM     = 102;
    public static final int     R_C_CLOSE_DETAIL_MAP= 103;
    /**
     * Close-all sits at 1000, well apart from the 101 to 103 range and from the scan result code
     * 1010.
     */
    public static final int     R_C_CLOSE_ALL       = 1000;

    /**
     * A string action name, kept separate from the int result codes above.
     */
    public static final String  A_CLOSE_ALL         = "CLOSE_ALL";

    //Resultat du scan de code barres
    public static final int     K_RESULT_SCAN_BARCODE           = 1010;
    /**
     * String key for the scan result. Its value barcode is the same string as the account and
     * voucher barcode keys.
     */
    public static final String  K_S_F_SCAN_BARCODE              = "barcode";

    /**
     * class Interne
     */
    public static class DynamicField {

        /**
         * Java class name of the value the field holds, as returned by Class.getName, for example
         * java.lang.Integer for the civility spinner, java.lang.String for edit texts,
         * java.lang.Character for the message label and java.lang.Boolean for check boxes.
         */
        public String type;
        /**
         * Resource id of the field's main view: a frame layout for text fields, and otherwise the
         * spinner, text view or check box itself.
         */
        public int id;
        /**
         * Id of the EditText inside that view, or -1 when the field has none, as for the spinner,
         * the message and the check boxes.
         */
        public int idEditText;
        /**
         * Background drawable resource, or -1 for the message and the check boxes.
         */
        public int idBackground;
        /**
         * Account key of the field; the message entry uses an empty key.
         */
        public String key;
        /**
         * Label text read from string resources; it is empty for the civility spinner.
         */
        public String textTextView;
        /**
         * A View visibility constant; every descriptor built in this class uses View.VISIBLE.
         */
        public int visible;
        /**
         * Whether the field is required. It is false for the message, street lines two to four,
         * the landline and all four opt-ins.
         */
        public boolean mandatory;
        //TYPE_CLASS_NUMBER TYPE_TEXT_VARIATION_PASSWORD
        public int inputType;
        /**
         * Initial text for the field. Only the creation form sets one, France for the country;
         * every other descriptor passes an empty string.
         */
        public String defaultValue;

        /**
         * Copies each argument into the field of the same name without checking it. Several
         * parameters are adjacent ints, so swapping id, idEditText, idBackground, visible or
         * inputType still compiles and quietly miswires the field.
         */
        public DynamicField(String type, int id, int idEditText, int idBackground, String key, String textTextView,
                int visible, boolean mandatory, int inputType, String defaultValue) {
            this.type = type;
            this.id = id;
            this.idEditText = idEditText;
            this.idBackground = idBackground;
            this.key = key;
            this.textTextView = textTextView;
            this.visible = visible;
            this.mandatory = mandatory;
            this.inputType = inputType;
            this.defaultValue = defaultValue;
        }

    }

    /**
     * Returns 22 descriptors for the creation form in display order: civility, names and birthday,
     * address, contact details, password and confirmation, the required-fields message, then four
     * opt-in check boxes. The password pair combines TYPE_CLASS_TEXT (1) with
     * TYPE_TEXT_VARIATION_PASSWORD (128) into 129.
     */
    public static DynamicField[] getAccountCreationInformationFields()
    {
        // i is the next free slot. Each entry post-increments it, so after the last entry it
        // equals the number written.
        int i = 0;
        // The size is set by hand. Writing one entry more than 22 throws
        // ArrayIndexOutOfBoundsException, and one fewer leaves null in the last slot for callers
        // to trip on.
        DynamicField[] dynamicFields = new DynamicField[22];
        // Civilite
        dynamicFields[i++] = new DynamicField(Integer.class.getName(),              R.id.SpinnerCivility,                               -1,                                         R.drawable.champ, K_S_FIELD_ACCOUNT_CIVILITY,                   "",                                                                             View.VISIBLE,      true,    -1,           "" );
        // Nom
        dynamicFields[i++] = new DynamicField(String.class.getName(),               R.id.FrameLayoutLastname,                           R.id.EditTextLastname,                      R.drawable.champ, K_S_FIELD_ACCOUNT_LASTNAME,                   SFBaseServices.getContext().getResources().getString(R.string.TextViewName),          View.VISIBLE,      true,    InputType.TYPE_TEXT_FLAG_CAP_SENTENCES,   "" );
        // Prenom
        dynamicFields[i++] = new DynamicField(String.class.getName(),               R.id.FrameLayoutFirstname,                          R.id.EditTextFirstname,                     R.drawable.champ, K_S_FIELD_ACCOUNT_FIRSTNAME,                  SFBaseServices.getContext().getResources().getString(R.string.TextViewFirstname),     View.VISIBLE,      true,    InputType.TYPE_TEXT_FLAG_CAP_SENTENCES,   "" );
        // Date de naissance
        dynamicFields[i++] = new DynamicField(String.class.getName(),               R.id.FrameLayoutBirthday,                           R.id.EditTextBirthday,                      R.drawable.champ, K_S_FIELD_ACCOUNT_BIRTHDAY,                   SFBaseServices.getContext().getResources().getString(R.string.TextViewBirthday),      View.VISIBLE,      true,    InputType.TYPE_CLASS_DATETIME,            "" );
        // Numero de Rue
        dynamicFields[i++] = new DynamicField(String.class.getName(),               R.id.FrameLayoutNoStreet,                           R.id.EditTextNoStreet,                      R.drawable.champ, K_S_FIELD_ACCOUNT_NUM_STREET,                 SFBaseServices.getContext().getResources().getString(R.string.TextViewNumStreet),     View.VISIBLE,      true,    InputType.TYPE_CLASS_TEXT,                "" );
        // Rue
        dynamicFields[i++] = new DynamicField(String.class.getName(),               R.id.FrameLayoutStreet1,                            R.id.EditTextStreet1,                       R.drawable.champ, K_S_FIELD_ACCOUNT_STREET1,                    SFBaseServices.getContext().getResources().getString(R.string.TextViewStreet1),       View.VISIBLE,      true,    InputType.TYPE_CLASS_TEXT,                "" );
        // Street lines two to four reuse the Street1 layout pattern with their own ids but are not
        // mandatory.
        dynamicFields[i++] = new DynamicField(String.class.getName(),               R.id.FrameLayoutStreet2,                            R.id.EditTextStreet2,                       R.drawable.champ, K_S_FIELD_ACCOUNT_STREET2,                    SFBaseServices.getContext().getResources().getString(R.string.TextViewStreet2),       View.VISIBLE,      false,   InputType.TYPE_CLASS_TEXT,                "" );
        dynamicFields[i++] = new DynamicField(String.class.getName(),               R.id.FrameLayoutStreet3,                            R.id.EditTextStreet3,                       R.drawable.champ, K_S_FIELD_ACCOUNT_STREET3,                    SFBaseServices.getContext().getResources().getString(R.string.TextViewStreet3),       View.VISIBLE,      false,   InputType.TYPE_CLASS_TEXT,                "" );
        dynamicFields[i++] = new DynamicField(String.class.getName(),               R.id.FrameLayoutStreet4,                            R.id.EditTextStreet4,                       R.drawable.champ, K_S_FIELD_ACCOUNT_STREET4,                    SFBaseServices.getContext().getResources().getString(R.string.TextViewStreet4),       View.VISIBLE,      false,   InputType.TYPE_CLASS_TEXT,                "" );
        // Code Postal
        dynamicFields[i++] = new DynamicField(String.class.getName(),               R.id.FrameLayoutPostCode,                           R.id.EditTextPostCode,                      R.drawable.champ, K_S_FIELD_ACCOUNT_POSTCODE,                   SFBaseServices.getContext().getResources().getString(R.string.TextViewPostCode),      View.VISIBLE,      true,    InputType.TYPE_CLASS_NUMBER,              "" );
        // Ville
        dynamicFields[i++] = new DynamicField(String.class.getName(),               R.id.FrameLayoutCity,                               R.id.EditTextCity,                          R.drawable.champ, K_S_FIELD_ACCOUNT_CITY,                       SFBaseServices.getContext().getResources().getString(R.string.TextViewCity),          View.VISIBLE,      true,    InputType.TYPE_TEXT_FLAG_CAP_SENTENCES,   "" );
        // Pays
        dynamicFields[i++] = new DynamicField(String.class.getName(),               R.id.FrameLayoutCountry,                            R.id.EditTextCountry,                       R.drawable.champ, K_S_FIELD_ACCOUNT_COUNTRY,                    SFBaseServices.getContext().getResources().getString(R.string.TextViewCountey),       View.VISIBLE,      true,    InputType.TYPE_TEXT_FLAG_CAP_SENTENCES,   "France" );
        // Telephone
        dynamicFields[i++] = new DynamicField(String.class.getName(),               R.id.FrameLayoutPhone,                              R.id.EditTextPhone,                         R.drawable.champ, K_S_FIELD_ACCOUNT_PHONE,                      SFBaseServices.getContext().getResources().getString(R.string.TextViewPhone),         View.VISIBLE,      false,   InputType.TYPE_CLASS_PHONE,               "" );
        // Mobile
        dynamicFields[i++] = new DynamicField(String.class.getName(),               R.id.FrameLayoutMobile,                             R.id.EditTextMobile,                        R.drawable.champ, K_S_FIELD_ACCOUNT_MOBILE,                     SFBaseServices.getContext().getResources().getString(R.string.TextViewMobile),        View.VISIBLE,      true,    InputType.TYPE_CLASS_PHONE,               "" );
        // EMAIL
        dynamicFields[i++] = new DynamicField(String.class.getName(),               R.id.FrameLayoutEmail,                              R.id.EditTextEmail,                         R.drawable.champ, K_S_FIELD_ACCOUNT_EMAIL,                      SFBaseServices.getContext().getResources().getString(R.string.TextViewEmail),         View.VISIBLE,      true,    InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS,        "" );
        // Mot De passe
        dynamicFields[i++] = new DynamicField(String.class.getName(),               R.id.FrameLayoutMotDePasse,                         R.id.EditTextMotDePasse,                    R.drawable.champ, K_S_FIELD_ACCOUNT_MOT_DE_PASSE,               SFBaseServices.getContext().getResources().getString(R.string.TextViewMotDePasseSouhaite),        View.VISIBLE,      true,    InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD,        "" );
        // Mot de passe Confirmation
        dynamicFields[i++] = new DynamicField(String.class.getName(),               R.id.FrameLayoutMotDePasseConfirm,                  R.id.EditTextMotDePasseConfirm,             R.drawable.champ, K_S_FIELD_ACCOUNT_MOT_DE_PASSE_CONFIRM,       SFBaseServices.getContext().getResources().getString(R.string.TextViewConfirmMotDePasse),     View.VISIBLE,      true,    InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD,        "" );
        // Message
        dynamicFields[i++] = new DynamicField(Character.class.getName(),            R.id.TextViewMessage,                               -1,                                         -1,               "",                                           SFBaseServices.getContext().getResources().getString(R.string.TextViewRequired),        View.VISIBLE,      false,   -1,           "" );
        // EMAILOFFER
        dynamicFields[i++] = new DynamicField(Boolean.class.getName(),              R.id.CheckBoxOptinEmailOffre,                       -1,                                         -1,               K_S_FIELD_ACCOUNT_OPTIN_EMAIL_OFFER,          SFBaseServices.getContext().getResources().getString(R.string.textEmailOfffre),       View.VISIBLE,      false,   -1,           "" );
        // SMSOFFER
        dynamicFields[i++] = new DynamicField(Boolean.class.getName(),              R.id.CheckBoxOptinSmsOffre,                         -1,                                         -1,               K_S_FIELD_ACCOUNT_OPTIN_SMS_OFFER,            SFBaseServices.getContext().getResources().getString(R.string.textSmsOffer),          View.VISIBLE,      false,   -1,           "" );
        // EMAILPARTNERS
        dynamicFields[i++] = new DynamicField(Boolean.class.getName(),              R.id.CheckBoxOptinEmailPartners,                    -1,                                         -1,               K_S_FIELD_ACCOUNT_OPTIN_EMAIL_PARTNERS,       SFBaseServices.getContext().getResources().getString(R.string.textPartenairesEmail),   View.VISIBLE,      false,   -1,           "" );
        // SMSPARTNERS
        dynamicFields[i++] = new DynamicField(Boolean.class.getName(),              R.id.CheckBoxOptinSmsPartners,                      -1,                                         -1,               K_S_FIELD_ACCOUNT_OPTIN_SMS_PARTNERS,         SFBaseServices.getContext().getResources().getString(R.string.textPartenairesSms),     View.VISIBLE,      false,   -1,           "" );

        // At this point i is 22, and every slot holds a descriptor.
        return dynamicFields;
    }

    /**
     * Returns 20 descriptors for the update form: the creation list without the password and its
     * confirmation. Two other entries also differ here, because the street number uses a numeric
     * keyboard instead of plain text and the country starts empty instead of France.
     */
    public static DynamicField[] getAccountUpdateInformationFields()
    {
        // Same slot counter as the creation builder, starting at the first slot.
        int i = 0;
        // This is two fewer than creation because the password pair is dropped; keep the size in
        // step with the entries below.
        DynamicField[] dynamicFields = new DynamicField[20];
        // Civilite
        dynamicFields[i++] = new DynamicField(Integer.class.getName(),              R.id.SpinnerCivility,                               -1,                                         R.drawable.champ, K_S_FIELD_ACCOUNT_CIVILITY,                   "",                                                                             View.VISIBLE,      true,    -1,           "" );
        // Nom
        dynamicFields[i++] = new DynamicField(String.class.getName(),               R.id.FrameLayoutLastname,                           R.id.EditTextLastname,                      R.drawable.champ, K_S_FIELD_ACCOUNT_LASTNAME,                   SFBaseServices.getContext().getResources().getString(R.string.TextViewName),          View.VISIBLE,      true,    InputType.TYPE_TEXT_FLAG_CAP_SENTENCES,   "" );
        // Prenom
        dynamicFields[i++] = new DynamicField(String.class.getName(),               R.id.FrameLayoutFirstname,                          R.id.EditTextFirstname,                     R.drawable.champ, K_S_FIELD_ACCOUNT_FIRSTNAME,                  SFBaseServices.getContext().getResources().getString(R.string.TextViewFirstname),     View.VISIBLE,      true,    InputType.TYPE_TEXT_FLAG_CAP_SENTENCES,   "" );
        // Date de naissance
        dynamicFields[i++] = new DynamicField(String.class.getName(),               R.id.FrameLayoutBirthday,                           R.id.EditTextBirthday,                      R.drawable.champ, K_S_FIELD_ACCOUNT_BIRTHDAY,                   SFBaseServices.getContext().getResources().getString(R.string.TextViewBirthday),      View.VISIBLE,      true,    InputType.TYPE_CLASS_DATETIME,            "" );
        // Numero de Rue
        dynamicFields[i++] = new DynamicField(String.class.getName(),               R.id.FrameLayoutNoStreet,                           R.id.EditTextNoStreet,                      R.drawable.champ, K_S_FIELD_ACCOUNT_NUM_STREET,                 SFBaseServices.getContext().getResources().getString(R.string.TextViewNumStreet),     View.VISIBLE,      true,    InputType.TYPE_CLASS_NUMBER,              "" );
        // Rue
        dynamicFields[i++] = new DynamicField(String.class.getName(),               R.id.FrameLayoutStreet1,                            R.id.EditTextStreet1,                       R.drawable.champ, K_S_FIELD_ACCOUNT_STREET1,                    SFBaseServices.getContext().getResources().getString(R.string.TextViewStreet1),       View.VISIBLE,      true,    InputType.TYPE_CLASS_TEXT,                "" );
        // Optional street lines, identical to their creation-form entries.
        dynamicFields[i++] = new DynamicField(String.class.getName(),               R.id.FrameLayoutStreet2,                            R.id.EditTextStreet2,                       R.drawable.champ, K_S_FIELD_ACCOUNT_STREET2,                    SFBaseServices.getContext().getResources().getString(R.string.TextViewStreet2),       View.VISIBLE,      false,   InputType.TYPE_CLASS_TEXT,                "" );
        dynamicFields[i++] = new DynamicField(String.class.getName(),               R.id.FrameLayoutStreet3,                            R.id.EditTextStreet3,                       R.drawable.champ, K_S_FIELD_ACCOUNT_STREET3,                    SFBaseServices.getContext().getResources().getString(R.string.TextViewStreet3),       View.VISIBLE,      false,   InputType.TYPE_CLASS_TEXT,                "" );
        dynamicFields[i++] = new DynamicField(String.class.getName(),               R.id.FrameLayoutStreet4,                            R.id.EditTextStreet4,                       R.drawable.champ, K_S_FIELD_ACCOUNT_STREET4,                    SFBaseServices.getContext().getResources().getString(R.string.TextViewStreet4),       View.VISIBLE,      false,   InputType.TYPE_CLASS_TEXT,                "" );
        // Code Postal
        dynamicFields[i++] = new DynamicField(String.class.getName(),               R.id.FrameLayoutPostCode,                           R.id.EditTextPostCode,                      R.drawable.champ, K_S_FIELD_ACCOUNT_POSTCODE,                   SFBaseServices.getContext().getResources().getString(R.string.TextViewPostCode),      View.VISIBLE,      true,    InputType.TYPE_CLASS_NUMBER,              "" );
        // Ville
        dynamicFields[i++] = new DynamicField(String.class.getName(),               R.id.FrameLayoutCity,                               R.id.EditTextCity,                          R.drawable.champ, K_S_FIELD_ACCOUNT_CITY,                       SFBaseServices.getContext().getResources().getString(R.string.TextViewCity),          View.VISIBLE,      true,    InputType.TYPE_TEXT_FLAG_CAP_SENTENCES,   "" );
        // Pays
        dynamicFields[i++] = new DynamicField(String.class.getName(),               R.id.FrameLayoutCountry,                            R.id.EditTextCountry,                       R.drawable.champ, K_S_FIELD_ACCOUNT_COUNTRY,                    SFBaseServices.getContext().getResources().getString(R.string.TextViewCountey),       View.VISIBLE,      true,    InputType.TYPE_TEXT_FLAG_CAP_SENTENCES,   "" );
        // Telephone
        dynamicFields[i++] = new DynamicField(String.class.getName(),               R.id.FrameLayoutPhone,                              R.id.EditTextPhone,                         R.drawable.champ, K_S_FIELD_ACCOUNT_PHONE,                      SFBaseServices.getContext().getResources().getString(R.string.TextViewPhone),         View.VISIBLE,      false,   InputType.TYPE_CLASS_PHONE,               "" );
        // Mobile
        dynamicFields[i++] = new DynamicField(String.class.getName(),               R.id.FrameLayoutMobile,                             R.id.EditTextMobile,                        R.drawable.champ, K_S_FIELD_ACCOUNT_MOBILE,                     SFBaseServices.getContext().getResources().getString(R.string.TextViewMobile),        View.VISIBLE,      true,    InputType.TYPE_CLASS_PHONE,               "" );
        // EMAIL
        dynamicFields[i++] = new DynamicField(String.class.getName(),               R.id.FrameLayoutEmail,                              R.id.EditTextEmail,                         R.drawable.champ, K_S_FIELD_ACCOUNT_EMAIL,                      SFBaseServices.getContext().getResources().getString(R.string.TextViewEmail),         View.VISIBLE,      true,    InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS,        "" );
        // Message
        dynamicFields[i++] = new DynamicField(Character.class.getName(),            R.id.TextViewMessage,                               -1,                                         -1,               "",                                           SFBaseServices.getContext().getResources().getString(R.string.TextViewRequired),        View.VISIBLE,      false,   -1,           "" );
        // EMAILOFFER
        dynamicFields[i++] = new DynamicField(Boolean.class.getName(),              R.id.CheckBoxOptinEmailOffre,                       -1,                                         -1,               K_S_FIELD_ACCOUNT_OPTIN_EMAIL_OFFER,          SFBaseServices.getContext().getResources().getString(R.string.textEmailOfffre),       View.VISIBLE,      false,   -1,           "" );
        // SMSOFFER
        dynamicFields[i++] = new DynamicField(Boolean.class.getName(),              R.id.CheckBoxOptinSmsOffre,                         -1,                                         -1,               K_S_FIELD_ACCOUNT_OPTIN_SMS_OFFER,            SFBaseServices.getContext().getResources().getString(R.string.textSmsOffer),          View.VISIBLE,      false,   -1,           "" );
        // EMAILPARTNERS
        dynamicFields[i++] = new DynamicField(Boolean.class.getName(),              R.id.CheckBoxOptinEmailPartners,                    -1,                                         -1,               K_S_FIELD_ACCOUNT_OPTIN_EMAIL_PARTNERS,       SFBaseServices.getContext().getResources().getString(R.string.textPartenairesEmail),   View.VISIBLE,      false,   -1,           "" );
        // SMSPARTNERS
        dynamicFields[i++] = new DynamicField(Boolean.class.getName(),              R.id.CheckBoxOptinSmsPartners,                      -1,                                         -1,               K_S_FIELD_ACCOUNT_OPTIN_SMS_PARTNERS,         SFBaseServices.getContext().getResources().getString(R.string.textPartenairesSms),     View.VISIBLE,      false,   -1,           "" );

        // At this point i is 20, and every slot is filled.
        return dynamicFields;
    }

    /**
     * Returns two mandatory numeric fields, the account reference and the postcode. The postcode
     * entry reuses the FrameLayoutPostCode and EditTextPostCode ids of the other two forms.
     */
    public static DynamicField[] getAccountRecoveryInformationFields()
    {
        int i = 0;
        // Sized for exactly the two entries written below.
        DynamicField[] dynamicFields =  new DynamicField[2];
        // The reference is keyed with K_S_FIELD_ACCOUNT_REFERENCE and accepts digits only.
        dynamicFields[i++] = new DynamicField(String.class.getName(),               R.id.FrameLayoutReference,                          R.id.EditTextReference,                     R.drawable.champ, K_S_FIELD_ACCOUNT_REFERENCE,                  SFBaseServices.getContext().getResources().getString(R.string.TextViewIdentifiant),   View.VISIBLE,      true,    InputType.TYPE_CLASS_NUMBER,               "" );
        dynamicFields[i++] = new DynamicField(String.class.getName(),               R.id.FrameLayoutPostCode,                           R.id.EditTextPostCode,                      R.drawable.champ, K_S_FIELD_ACCOUNT_POSTCODE,                   SFBaseServices.getContext().getResources().getString(R.string.TextViewPostCode),      View.VISIBLE,      true,    InputType.TYPE_CLASS_NUMBER,              "" );

        // At this point i is 2, and both slots are filled.
        return dynamicFields;
    }
}
