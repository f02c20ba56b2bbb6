package com.pellatra.momoorderdisheshd.util.textFilter;

import android.text.InputFilter;
import android.text.Spanned;

import com.pellatra.momoorderdisheshd.util.textFilter.handler.ChineseFilterHandler;
import com.pellatra.momoorderdisheshd.util.textFilter.handler.DecimalPointFilterHandler;
import com.pellatra.momoorderdisheshd.util.textFilter.handler.EnglishFilterHandler;
import com.pellatra.momoorderdisheshd.util.textFilter.handler.IFilterHandler;
import com.pellatra.momoorderdisheshd.util.textFilter.handler.LineThroughFilterHandler;
import com.pellatra.momoorderdisheshd.util.textFilter.handler.NumberFilterHandler;
import com.pellatra.momoorderdisheshd.util.textFilter.handler.PunctuationFilterHandler;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 输入过滤：备注只保留中文、英文、数字、小数点、横线和标点
 */
public class InputFilterHelper {

    private static final IFilterHandler[] HANDLERS = {
            new ChineseFilterHandler(),
            new EnglishFilterHandler(),
            new NumberFilterHandler(),
            new DecimalPointFilterHandler(),
            new PunctuationFilterHandler(),
            // Last, so its "-" closes the class as a plain character rather than forming a range.
            new LineThroughFilterHandler()
    };

    /**
     * Any character outside the handlers' combined class (an emoji, for example) is dropped from
     * the typed or pasted text; input with none of them is left as it is.
     */
    public static InputFilter[] getEditIF() {
        StringBuilder regex = new StringBuilder("[^");
        for (IFilterHandler handler : HANDLERS) {
            regex.append(handler.getFilterRegexStr());
        }
        regex.append("]");
        final Pattern pattern = Pattern.compile(regex.toString());
        InputFilter inputFilter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                Matcher matcher = pattern.matcher(source.subSequence(start, end));
                if (!matcher.find()) {
                    return null;
                }
                return matcher.replaceAll("");
            }
        };
        return new InputFilter[]{inputFilter};
    }
}
