/*
 * Holds the outcome of a request as an E_RESPONSED_RESULT plus a text description; a new instance
 * starts as 未连接 with an empty description.
 */
package com.pellatra.momoorderdisheshd.EventListeners;

import com.pellatra.momoorderdisheshd.util.Enum.E_RESPONSED_RESULT;

public class ResponsedResult
{
    private E_RESPONSED_RESULT result = E_RESPONSED_RESULT.未连接;

    private String desc = "";

    public ResponsedResult()
    {

    }

    public ResponsedResult(E_RESPONSED_RESULT result, String desc)
    {
        this.result = result;
        this.desc = desc;
    }

    public E_RESPONSED_RESULT getResult()
    {
        // 未匹配到任何枚举值（如为null）时返回失败
        E_RESPONSED_RESULT matched = E_RESPONSED_RESULT.失败;
        // result can hold only an enum constant or null, so this returns result unchanged unless
        // it is null.
        for (E_RESPONSED_RESULT value : E_RESPONSED_RESULT.values())
        {
            if (value == result)
            {
                matched = value;
                break;
            }
        }
        return matched;
    }

    public void setResult(E_RESPONSED_RESULT result)
    {
        this.result = result;
    }

    public String getDesc()
    {
        return desc;
    }

    public void setDesc(String desc)
    {
        this.desc = desc;
    }
}
