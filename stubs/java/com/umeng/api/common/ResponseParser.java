// Stand-in for the Umeng share SDK's resource lookup, response parsing and message templates.
package com.umeng.api.common;

import android.content.Context;

import com.umeng.api.sns.SnsResponse;

import java.util.Iterator;
import java.util.Map;

public class ResponseParser {

	// 0 when the package has no resource of that type and name.
	public static int getResourceId(Context cx, String type, String name) {
		return cx.getResources().getIdentifier(name, type, cx.getPackageName());
	}

	public static SnsResponse parse(String raw) {
		return new SnsResponse(raw);
	}

	// Replaces each "{key}" of the template with the map's value for key.
	public static String fillTemplate(Map map, String template) {
		String result = template;
		Iterator it = map.entrySet().iterator();
		while (it.hasNext()) {
			Map.Entry e = (Map.Entry) it.next();
			result = result.replace("{" + e.getKey() + "}", String.valueOf(e.getValue()));
		}
		return result;
	}
}
