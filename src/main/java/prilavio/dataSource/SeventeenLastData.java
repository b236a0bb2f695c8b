/*
 * Fetches the last suggestion for one school from a remote HTTP endpoint and shows it in a long
 * toast. The constructor stores the school id and a context. getData appends the id to the base
 * URL, sends an asynchronous GET, and shows the response text on success or a fixed message on
 * failure.
 */
package prilavio.dataSource;

import android.content.Context;
import android.widget.Toast;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;

public class SeventeenLastData {
    String result;
    AsyncHttpClient client = new AsyncHttpClient();
    private String schoolID;
    private static final String GET_URL = "http://203.0.113.10:1111/index.php/welcome/index/GetLastSuggestion/";
    Context mContext;

    public SeventeenLastData(String schoolID, Context context){

        this.schoolID = schoolID;
        mContext = context;

    }

    public void getData(){
        // The handler runs after getData has returned, so mContext must still be able to show a
        // toast at that point.
        client.get ( GET_URL + schoolID, new AsyncHttpResponseHandler () {

            @Override
            public void onSuccess(String content) {
                Toast.makeText(mContext, "Suggessions: "+content, Toast.LENGTH_LONG).show();
            }

            @Override
            public void onFailure(Throwable error) {
                super.onFailure(error);
                Toast.makeText(mContext, "Could not load suggestions", Toast.LENGTH_LONG).show();
            }
        });

    }
}
