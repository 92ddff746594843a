/*
 * Gson target for a response with a Code string and an AnswerList array of Answer2. A key missing
 * from the JSON leaves its field null.
 */
package com.lanretia.legacyastrology.dto;

import com.google.gson.annotations.SerializedName;
import com.lanretia.legacyastrology.model.Answer2;

import java.util.List;

public class Answer2Dto {

    @SerializedName("Code")
    private String code;

    @SerializedName("AnswerList")
    private List<Answer2> answer2List;

    public String getCode() {
        return code;
    }

    public List<Answer2> getAnswer2List() {
        return answer2List;
    }
}
