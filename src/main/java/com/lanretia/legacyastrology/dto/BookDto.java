/*
 * Gson wrapper that reads the BookList array into a list of Book, or leaves it null when the key
 * is absent.
 */
package com.lanretia.legacyastrology.dto;

import com.google.gson.annotations.SerializedName;
import com.lanretia.legacyastrology.model.Book;

import java.util.List;

public class BookDto {

    @SerializedName("BookList")
    private List<Book> bookList;

    public List<Book> getBookList() {
        return bookList;
    }
}
