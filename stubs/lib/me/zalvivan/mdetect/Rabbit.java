// Stand-in for me.zalvivan.mdetect.Rabbit (Zawgyi/Unicode converter), which the registry does not serve. The
// conversion is ICU4J's: its "my-Zawgyi" transliterator.
package me.zalvivan.mdetect;

import com.ibm.icu.text.Transliterator;

/** Converts Myanmar text from Unicode to the Zawgyi encoding. */
public final class Rabbit {

    private static Transliterator unicodeToZawgyi;

    private Rabbit() {
    }

    public static String uni2zg(String unicode) {
        return unicodeToZawgyi().transliterate(unicode);
    }

    private static synchronized Transliterator unicodeToZawgyi() {
        if (unicodeToZawgyi == null) {
            unicodeToZawgyi = Transliterator.getInstance("my-Zawgyi");
        }
        return unicodeToZawgyi;
    }
}
