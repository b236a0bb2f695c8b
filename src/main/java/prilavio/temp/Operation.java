/*
 * Process-wide holder of shared state plus a network check. Its public static fields can be read
 * and replaced from anywhere in the app, so all callers see the same objects. The form and report
 * objects are built once when the class loads, while the String fields stay null until some code
 * assigns them.
 */
package prilavio.temp;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.ArrayList;
import java.util.List;

import prilavio.FieldsDataSource.FiveDataFields;
import prilavio.FieldsDataSource.FourDataFields;
import prilavio.FieldsDataSource.FourteenDataFields;
import prilavio.FieldsDataSource.SevenDataFields;
import prilavio.FieldsDataSource.SevenDataFieldsAdmittedStu;
import prilavio.FieldsDataSource.SixDataFields;
import prilavio.FieldsDialogueView.DistrictInfo;

public class Operation {

    public static SevenDataFieldsAdmittedStu sevenAdmitted = new SevenDataFieldsAdmittedStu();
    public static SevenDataFields sevenData = new SevenDataFields();
    public static FourteenDataFields fourteenDataFields = new FourteenDataFields();

    public static User userForReport = new User();
    public static FourDataFields fourDataFieldsForReport = new FourDataFields();
    public static FiveDataFields fiveDataFieldsForReport = new FiveDataFields();
    public static SixDataFields sixDataFieldsForReport = new SixDataFields();

    public static List<DistrictInfo> districtInfolist = new ArrayList<>();
    public static String nineSixString;
    public static String elevenString;
    public static String tenNineKhaString;
    public static String suggestViewThirteenString;
    public static String suggestViewTwelveString;
    public static String designation;
    /**
     * Instance field that the static method below does not use.
     */
    Context context;


    /**
     * Returns false when there is no active network, because getActiveNetworkInfo returns null
     * then; otherwise it returns isConnected. Reading network state needs the ACCESS_NETWORK_STATE
     * permission.
     */
    public static boolean checkInternetConnection(Context mContext) {
        ConnectivityManager conManager = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo nwInfo = conManager.getActiveNetworkInfo();
        return nwInfo != null && nwInfo.isConnected();
    }
}
