/*
 * Gson wrapper that reads the QuestionList array into a list of Question, or leaves it null when
 * the key is absent.
 */
package com.lanretia.legacyastrology.dto;

import com.google.gson.annotations.SerializedName;
import com.lanretia.legacyastrology.model.Question;

import java.util.List;

public class QuestionDto {

    @SerializedName("QuestionList")
    private List<Question> questionList;

    public List<Question> getQuestionList() {
        return questionList;
    }
}
