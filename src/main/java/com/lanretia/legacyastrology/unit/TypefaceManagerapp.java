/*
 * Loads Typeface objects from app assets by file name and keeps them in an LruCache. Repeated
 * requests for the same font file then reuse one instance. getUni and getZgyi each request one
 * fixed file name.
 */
package com.lanretia.legacyastrology.unit;

import android.app.ActivityManager;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.util.LruCache;

public class TypefaceManagerapp {

    public static String ZAW = "zawgyi_one.ttf";
    public static String PYI = "pyidaungsu.ttf";
    AssetManager manager;
    ActivityManager am;
    LruCache<String, Typeface> mCache;

    public TypefaceManagerapp(AssetManager manager, Context context) {
        super();
        this.manager = manager;

        am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        int memClass = am.getMemoryClass();
        // Use 1/8th of the available memory for this memory cache.
        int cacheSize = 1024 * 1024 * memClass / 8;
        mCache = new LruCache<String, Typeface>(cacheSize);
    }

    Typeface getTypeface(String fileName) {
        Typeface typeface = mCache.get(fileName);
        // On a miss, the font is read from assets once and stored under its file name.
        if (typeface == null) {// no cache
            typeface = Typeface.createFromAsset(manager, fileName);
            mCache.put(fileName, typeface);
        }
        return typeface;
    }

    public Typeface getUni() {
        return getTypeface(PYI);
    }

    public Typeface getZgyi() {
        return getTypeface(ZAW);
    }


}
