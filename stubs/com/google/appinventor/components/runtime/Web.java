/*
 * Stand-in for App Inventor's Web component, for the call CheckEcho makes: JsonTextDecode turns
 * JSON text into block values, arrays into lists and objects into lists of (key value) pairs.
 */
package com.google.appinventor.components.runtime;

import gnu.lists.LList;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class Web extends AndroidNonvisibleComponent {
  public Web(ComponentContainer container) {
    super(container.$form());
  }

  /**
   * Text that is not valid JSON throws JSONException out of this stub, whereas App Inventor's Web
   * fires its ErrorOccurred event and returns empty text.
   */
  public Object JsonTextDecode(String jsonText) throws JSONException {
    return decode(new JSONTokener(jsonText).nextValue());
  }

  private static Object decode(Object json) throws JSONException {
    List<Object> items = new ArrayList<>();
    if (json instanceof JSONArray) {
      for (int i = 0; i < ((JSONArray) json).length(); i++) {
        items.add(decode(((JSONArray) json).get(i)));
      }
    } else if (json instanceof JSONObject) {
      for (Iterator<String> keys = ((JSONObject) json).keys(); keys.hasNext(); ) {
        String key = keys.next();
        items.add(LList.list2(key, decode(((JSONObject) json).get(key))));
      }
    } else {
      return json == JSONObject.NULL ? "null" : json;
    }
    return LList.makeList(items.toArray(), 0);
  }
}
