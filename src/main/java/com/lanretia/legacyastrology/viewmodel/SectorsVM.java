package com.lanretia.legacyastrology.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.lanretia.legacyastrology.api.IApi;
import com.lanretia.legacyastrology.api.RetrofitClient;
import com.lanretia.legacyastrology.dto.SectorQuestion;
import com.lanretia.legacyastrology.dto.SectorQuestionRespone;
import com.lanretia.legacyastrology.dto.SectorsDto;
import com.lanretia.legacyastrology.dto.SectorsPriceDto;
import com.lanretia.legacyastrology.unit.Comm;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SectorsVM extends ViewModel {
    public MutableLiveData<SectorsDto> sectorslivedata;
    public MutableLiveData<SectorQuestionRespone> Qrespone;
    private IApi api = RetrofitClient.getInstance("https://www.api-host.example/API/").create(IApi.class);
    public SectorsVM(){

    }
    /**
     * The list is requested only on the first call. Later calls return the same LiveData, so one
     * request serves this ViewModel for its whole lifetime.
     */
    public MutableLiveData<SectorsDto> getSectors(){
        if (sectorslivedata == null){
            sectorslivedata = new MutableLiveData<SectorsDto>();
            CallSectors();
        }
        return sectorslivedata;
    }
    public MutableLiveData<SectorsPriceDto> sectorspricelivedata = null;
    /**
     * sectorsDto is sent only on the first call. Later calls return the first LiveData and ignore
     * the argument passed.
     */
    public MutableLiveData<SectorsPriceDto> getSectorsPrice(SectorsDto sectorsDto){
        if (sectorspricelivedata == null ){
            sectorspricelivedata = new MutableLiveData<SectorsPriceDto>();
            CallSectorsPrice(sectorsDto);
        }
        return sectorspricelivedata;
    }

    /**
     * sectorQuestion is used only on the first call. Any later question gets the first answer's
     * LiveData back.
     */
    public MutableLiveData<SectorQuestionRespone> getSectorsRespone(SectorQuestion sectorQuestion){
        if (Qrespone == null){
            Qrespone = new MutableLiveData<SectorQuestionRespone>();
            CallSectorsRespone(sectorQuestion);

        }
        return Qrespone;
    }

    private void CallSectorsRespone(SectorQuestion sectorQuestion) {
        api.getSectorQ(sectorQuestion).enqueue(new Callback<SectorQuestionRespone>() {
            @Override
            public void onResponse(Call<SectorQuestionRespone> call, Response<SectorQuestionRespone> response) {
                Qrespone.setValue(response.body());
            }

            @Override
            public void onFailure(Call<SectorQuestionRespone> call, Throwable t) {
                // Observers get null, as on a non-2xx response, so they are not left waiting.
                Qrespone.setValue(null);
            }
        });
    }

    private void CallSectors(){
        api.getSectors(Comm.sector_language).enqueue(new Callback<SectorsDto>() {
            @Override
            public void onResponse(Call<SectorsDto> call, Response<SectorsDto> response) {
                // setValue is allowed here because Retrofit on Android runs callbacks on the main
                // thread. On a non-2xx response body() is null, so observers receive an empty list.
                sectorslivedata.setValue(response.body() != null ? response.body() : noSectors());
            }

            @Override
            public void onFailure(Call<SectorsDto> call, Throwable t) {
                sectorslivedata.setValue(noSectors());
            }
        });
    }
    private void CallSectorsPrice(SectorsDto sectorsDto){
        api.getSectorPrice(sectorsDto).enqueue(new Callback<SectorsPriceDto>() {
            @Override
            public void onResponse(Call<SectorsPriceDto> call, Response<SectorsPriceDto> response) {
                sectorspricelivedata.setValue(response.body());
            }

            @Override
            public void onFailure(Call<SectorsPriceDto> call, Throwable t) {
                // Observers get null, as on a non-2xx response, so they are not left waiting.
                sectorspricelivedata.setValue(null);
            }
        });
    }

    /** The observers read getList() at once, so a fetch that fails gives them an empty list, not null. */
    private static SectorsDto noSectors() {
        SectorsDto none = new SectorsDto();
        none.setList(new ArrayList<>());
        return none;
    }
}
