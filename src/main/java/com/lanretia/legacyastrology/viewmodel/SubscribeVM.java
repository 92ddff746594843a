/*
 * Fetches the user's daily and horoscope subscriptions. Both methods take the language from the
 * static Comm.book_language, so it must be set before calling. It is read when the call starts, so
 * a later change does not affect a call already in flight. Each method returns its LiveData at
 * once and fills it from the Retrofit callback on the main thread.
 */
package com.lanretia.legacyastrology.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.lanretia.legacyastrology.api.IApi;
import com.lanretia.legacyastrology.api.RetrofitClient;
import com.lanretia.legacyastrology.dto.GetSubscribeDaily;
import com.lanretia.legacyastrology.dto.GetSubscribeHoroscope;
import com.lanretia.legacyastrology.unit.Comm;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The user's subscriptions paid from the balance, in Comm.book_language. Every call asks the
 * server again and returns new LiveData; only a reply with a body reaches it, because the
 * observers read the reply at once.
 */
public class SubscribeVM extends ViewModel {
    /**
     * Created once per ViewModel and shared by both methods.
     */
    private IApi api = RetrofitClient.getInstance("https://www.astrology-app.example/API/").create(IApi.class);

    public MutableLiveData<GetSubscribeDaily> getSubDaily(String userId) {
        final MutableLiveData<GetSubscribeDaily> daily = new MutableLiveData<GetSubscribeDaily>();
        api.getSubDaily(userId, Comm.book_language).enqueue(new Callback<GetSubscribeDaily>() {
            @Override
            public void onResponse(Call<GetSubscribeDaily> call, Response<GetSubscribeDaily> response) {
                // Error statuses give no body, so the LiveData stays without a value and its
                // observers do not run.
                if (response.body() != null) {
                    daily.setValue(response.body());
                }
            }

            // Failures are ignored. Observers see nothing, the same as for a reply without a body.
            @Override
            public void onFailure(Call<GetSubscribeDaily> call, Throwable t) {

            }
        });
        return daily;
    }

    /**
     * Mirrors getSubDaily for horoscope subscriptions.
     */
    public MutableLiveData<GetSubscribeHoroscope> getSubHoroscope(String userId) {
        final MutableLiveData<GetSubscribeHoroscope> horoscopes = new MutableLiveData<GetSubscribeHoroscope>();
        api.getSubHoroscope(userId, Comm.book_language).enqueue(new Callback<GetSubscribeHoroscope>() {
            @Override
            public void onResponse(Call<GetSubscribeHoroscope> call, Response<GetSubscribeHoroscope> response) {
                if (response.body() != null) {
                    horoscopes.setValue(response.body());
                }
            }

            @Override
            public void onFailure(Call<GetSubscribeHoroscope> call, Throwable t) {

            }
        });
        return horoscopes;
    }
}
