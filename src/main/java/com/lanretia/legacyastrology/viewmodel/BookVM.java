/*
 * Fetches the book catalogue for a language and the books a user has bought, both through one
 * shared IApi. Each method starts an asynchronous Retrofit call and returns its LiveData at once,
 * and the list arrives later in the callback. Retrofit on Android runs callbacks on the main
 * thread, which is what allows setValue here instead of postValue.
 */
package com.lanretia.legacyastrology.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.lanretia.legacyastrology.api.IApi;
import com.lanretia.legacyastrology.api.RetrofitClient;
import com.lanretia.legacyastrology.dto.BookDto;
import com.lanretia.legacyastrology.dto.PBookDto;
import com.lanretia.legacyastrology.model.Book;
import com.lanretia.legacyastrology.model.PBook;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Every call asks the server again and returns new LiveData, which receives the list once; a
 * failed call gives an empty list.
 */
public class BookVM extends ViewModel {
    /**
     * Created once per ViewModel and used by both methods. It points at the bookstore API rather
     * than the astrology API used by the other ViewModels.
     */
    private IApi api = RetrofitClient.getInstance("https://www.bookstore.example/API/").create(IApi.class);

    public MutableLiveData<List<Book>> getBook(String language) {
        final MutableLiveData<List<Book>> books = new MutableLiveData<List<Book>>();
        api.getBook(language).enqueue(new Callback<BookDto>() {
            @Override
            public void onResponse(Call<BookDto> call, Response<BookDto> response) {
                // Covers both a missing body, as on an error status, and a body without a list.
                // Either case becomes an empty list, so observers never receive null.
                if (response.body() != null && response.body().getBookList() != null) {
                    books.setValue(response.body().getBookList());
                } else {
                    books.setValue(new ArrayList<Book>());
                }
            }

            @Override
            public void onFailure(Call<BookDto> call, Throwable t) {
                books.setValue(new ArrayList<Book>());
            }
        });
        return books;
    }

    /**
     * Same flow as getBook, keyed by user id and reading getPBookList instead.
     */
    public MutableLiveData<List<PBook>> getpBook(String userId) {
        final MutableLiveData<List<PBook>> books = new MutableLiveData<List<PBook>>();
        api.getPurchasebook(userId).enqueue(new Callback<PBookDto>() {
            @Override
            public void onResponse(Call<PBookDto> call, Response<PBookDto> response) {
                if (response.body() != null && response.body().getPBookList() != null) {
                    books.setValue(response.body().getPBookList());
                } else {
                    books.setValue(new ArrayList<PBook>());
                }
            }

            @Override
            public void onFailure(Call<PBookDto> call, Throwable t) {
                books.setValue(new ArrayList<PBook>());
            }
        });
        return books;
    }
}
