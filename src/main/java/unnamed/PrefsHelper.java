/*
 * Reads and writes integers in the private "file_pref" preferences file through one editor made at
 * construction.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsHelper {
    SharedPreferences prefs;
    SharedPreferences.Editor editor;

    public PrefsHelper(Context context){
         prefs = context.getSharedPreferences("file_pref",Context.MODE_PRIVATE);
         editor = prefs.edit();
    }

    public void saveInt(String key, int value){
        editor.putInt(key,value);
        // commit writes synchronously before returning.
        editor.commit();
    }

    public int getInt(String key){
        // A key never saved reads as 0.
        return prefs.getInt(key,0);
    }


}
