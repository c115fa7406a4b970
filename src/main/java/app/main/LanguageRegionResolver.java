/*
 * Maps the default locale's language to a region code, storing both in fields: "1" for the ten
 * listed language codes and "3" for any other, e.g. "ru" gives "1" and "en" gives "3".
 */
package app.main;

import java.util.Locale;

public class LanguageRegionResolver {
    public String regionCode;
    public String language;

    public String getRegionCode() {

        try {
            Locale locale = Locale.getDefault();
            language = locale.getLanguage();
        } catch (Exception e) {
            e.printStackTrace();
        }

        regionCode = !language.equals("az") && !language.equals("be") && !language.equals("hy")
                && !language.equals("kk") && !language.equals("ky") && !language.equals("ru")
                && !language.equals("tg") && !language.equals("tk") && !language.equals("uk")
                && !language.equals("uz")
                ? "3" : "1";
        return regionCode;
    }
}
