/*
 * Fetches the free daily reading and the free horoscope for a user in a given language. Each
 * method starts an asynchronous Retrofit call and returns its LiveData before the reply comes. A
 * body arrives later through setValue in the callback, which runs on the main thread.
 */
package com.lanretia.legacyastrology.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.lanretia.legacyastrology.api.IApi;
import com.lanretia.legacyastrology.api.RetrofitClient;
import com.lanretia.legacyastrology.dto.DailyFreeDto;
import com.lanretia.legacyastrology.dto.HoroscopeFreeDto;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Every call asks the server again and returns new LiveData. Only a reply with a body reaches it,
 * because the observers read the reply at once.
 */
public class FreeDailyHoroscopeVM extends ViewModel {
    /**
     * Created once per ViewModel and shared by both methods.
     */
    private IApi api = RetrofitClient.getInstance("https://www.astrology-app.example/API/").create(IApi.class);

    public MutableLiveData<DailyFreeDto> getFreeDaily(String userId, String language) {
        final MutableLiveData<DailyFreeDto> daily = new MutableLiveData<DailyFreeDto>();
        api.getDailyFree(userId, language).enqueue(new Callback<DailyFreeDto>() {
            @Override
            public void onResponse(Call<DailyFreeDto> call, Response<DailyFreeDto> response) {
                // A reply without a body, such as one with an error status, leaves the LiveData
                // with no value, so its observers are not called.
                if (response.body() != null) {
                    daily.setValue(response.body());
                }
            }

            // Failures are dropped. As with an empty body, observers never fire, so the screen
            // gets no signal in this case.
            @Override
            public void onFailure(Call<DailyFreeDto> call, Throwable t) {

            }
        });
        return daily;
    }

    /**
     * Mirrors getFreeDaily for the horoscope endpoint.
     */
    public MutableLiveData<HoroscopeFreeDto> getFreeHoroscope(String userId, String language) {
        final MutableLiveData<HoroscopeFreeDto> horoscope = new MutableLiveData<HoroscopeFreeDto>();
        api.getHoroscopeFree(userId, language).enqueue(new Callback<HoroscopeFreeDto>() {
            @Override
            public void onResponse(Call<HoroscopeFreeDto> call, Response<HoroscopeFreeDto> response) {
                if (response.body() != null) {
                    horoscope.setValue(response.body());
                }
            }

            @Override
            public void onFailure(Call<HoroscopeFreeDto> call, Throwable t) {

            }
        });
        return horoscope;
    }
}
