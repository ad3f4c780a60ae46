/*
 * Runnable that records one pending pay-report entry in the "wx_pay_report_pending" preferences.
 * It loads the stored JSON map and builds an entry with type, sequence number, optional extra and
 * the current time. The entry is stored under the given key, and the map is written back to
 * "pending_map" with a synchronous commit. Any Throwable is logged as a warning and the save is
 * dropped.
 */
package com.tencent.mm.opensdk.a;

import android.content.Context;
import android.content.SharedPreferences;

import com.tencent.mm.opensdk.utils.Log;

import org.json.JSONObject;

final class k implements Runnable {
    final Context au;
    final long aw;
    final String av;
    final String ax;
    final String an;

    k(Context context, String type, long seqNo, String extra, String key) {
        this.au = context;
        this.av = type;
        this.aw = seqNo;
        this.ax = extra;
        this.an = key;
    }

    @Override
    public final void run() {
        try {
            SharedPreferences sp = this.au.getSharedPreferences("wx_pay_report_pending", 0);
            JSONObject map = i.a(sp);
            long now = System.currentTimeMillis();
            i.a(map, now);
            JSONObject entry = new JSONObject();
            entry.put("t", this.av);
            entry.put("s", this.aw);
            // putOpt skips the field when the extra is null, so the entry has no "p" key.
            entry.putOpt("p", this.ax);
            entry.put("w", now);
            // An existing entry with the same key is replaced.
            map.put(this.an, entry);
            i.access$8000(map);
            sp.edit().putString("pending_map", map.toString()).commit();
        } catch (Throwable e) {
            Log.w("MicroMsg.SDK.PayReport", "store save ex: " + e.getMessage());
        }
    }
}
