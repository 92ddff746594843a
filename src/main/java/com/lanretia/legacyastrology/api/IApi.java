/*
 * Declares the Retrofit service contract the app uses to reach its backend. Each abstract method
 * maps to one relative endpoint path and returns a Call, which does nothing until it is executed
 * or enqueued. Form methods send @Field string pairs, body methods serialize a model object with
 * the configured converter, and the GET methods put their values in the query string. Many paths
 * are declared several times with the same request shape but different reply classes. The caller
 * therefore chooses how a reply is parsed by choosing which method to call. The base URL and the
 * converter come from whichever Retrofit instance creates the implementation.
 */
package com.lanretia.legacyastrology.api;

import com.lanretia.legacyastrology.dto.Answer2Dto;
import com.lanretia.legacyastrology.dto.BookDto;
import com.lanretia.legacyastrology.dto.BookPaymentDto;
import com.lanretia.legacyastrology.dto.BookPaymentKBZDto;
import com.lanretia.legacyastrology.dto.BookPaymentKBZresponse;
import com.lanretia.legacyastrology.dto.BookPaymentMy;
import com.lanretia.legacyastrology.dto.DailyFreeDto;
import com.lanretia.legacyastrology.dto.DayNameDto;
import com.lanretia.legacyastrology.dto.GetSubscribeDaily;
import com.lanretia.legacyastrology.dto.GetSubscribeHoroscope;
import com.lanretia.legacyastrology.dto.GiftCardTopup;
import com.lanretia.legacyastrology.dto.HoroscopeFreeDto;
import com.lanretia.legacyastrology.dto.OTPDto;
import com.lanretia.legacyastrology.dto.PBookDto;
import com.lanretia.legacyastrology.dto.PackageDto;
import com.lanretia.legacyastrology.dto.PasswordResponse;
import com.lanretia.legacyastrology.dto.QandAKBZResponse;
import com.lanretia.legacyastrology.dto.QuestionDto;
import com.lanretia.legacyastrology.dto.RSubcribeHoroscopeDto;
import com.lanretia.legacyastrology.dto.RSubscribeDailyDto;
import com.lanretia.legacyastrology.dto.SectorQuestion;
import com.lanretia.legacyastrology.dto.SectorQuestionKBZRespone;
import com.lanretia.legacyastrology.dto.SectorQuestionRespone;
import com.lanretia.legacyastrology.dto.SectorQuestionResponeMy;
import com.lanretia.legacyastrology.dto.SectorsDto;
import com.lanretia.legacyastrology.dto.SectorsPriceDto;
import com.lanretia.legacyastrology.dto.Subscribecheckkbz;
import com.lanretia.legacyastrology.dto.Subscriberesponse;
import com.lanretia.legacyastrology.dto.Subscriberesponsekbz;
import com.lanretia.legacyastrology.dto.Subscriberesponsemy;
import com.lanretia.legacyastrology.dto.TopUp;
import com.lanretia.legacyastrology.dto.TopUpKBZ;
import com.lanretia.legacyastrology.dto.TopUpKBZResponse;
import com.lanretia.legacyastrology.dto.UserDto;
import com.lanretia.legacyastrology.dto.ZodiacNameDto;
import com.lanretia.legacyastrology.dto.checkdaynameresponse;
import com.lanretia.legacyastrology.dto.checkzodiaceresponse;
import com.lanretia.legacyastrology.model.Answer;
import com.lanretia.legacyastrology.model.CheckQ_Baby;
import com.lanretia.legacyastrology.model.CheckQ_BabyBirthDate;
import com.lanretia.legacyastrology.model.CheckQ_Business;
import com.lanretia.legacyastrology.model.CheckQ_Sectors;
import com.lanretia.legacyastrology.model.FirebaseNoti;
import com.lanretia.legacyastrology.model.NotiForAnswerResponse;
import com.lanretia.legacyastrology.model.NotiForLimit;
import com.lanretia.legacyastrology.model.QandA;
import com.lanretia.legacyastrology.model.QandAKBZ;
import com.lanretia.legacyastrology.model.QandAMy;
import com.lanretia.legacyastrology.model.ResponseData;
import com.lanretia.legacyastrology.model.SendToken;
import com.lanretia.legacyastrology.model.SubscribeDaily;
import com.lanretia.legacyastrology.model.SubscribedInfo;
import com.lanretia.legacyastrology.model.TodayForTunes;
import com.lanretia.legacyastrology.model.User;
import com.lanretia.legacyastrology.model.WeeklyFortunes;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface IApi {
    @FormUrlEncoded
    @POST("SignUp")
    Call<UserDto> saveRegister(
            @Field("Email") String Email,
            @Field("BirthDate") String BirthDate,
            @Field("BirthTime") String BirthTime,
            @Field("DayName") String DayName,
            @Field("Name") String Name,
            @Field("Gender") String Gender,
            @Field("Phonenumber") String Phonenumber,
            @Field("Imageurl") String Imageurl,
            @Field("Password") String Password,
            @Field("FacebookID") String FacebookID,
            @Field("GoogleID") String GoogleID,
            @Field("RegisterWith") String RegisterWith,
            @Field("ZodiacSign") String ZodiacSign
    );

    /**
     * Posts to the same SignUp path as saveRegister, with a different key set. It is keyed by
     * EmailorPhonenumber and adds Address, City and Country. It has no Email, Phonenumber,
     * Imageurl or Password. Both methods decode the reply as UserDto.
     */
    @FormUrlEncoded
    @POST("SignUp")
    Call<UserDto> saveRegisterUpdate(
            @Field("EmailorPhonenumber") String EmailorPhonenumber,
            @Field("Name") String Name,
            @Field("BirthDate") String BirthDate,
            @Field("BirthTime") String BirthTime,
            @Field("Gender") String Gender,
            @Field("Address") String Address,
            @Field("City") String City,
            @Field("Country") String Country,
            @Field("FacebookID") String FacebookID,
            @Field("GoogleID") String GoogleID,
            @Field("RegisterWith") String RegisterWith,
            @Field("DayName") String DayName,
            @Field("ZodiacSign") String ZodiacSign
    );

    //Token & Id
    @FormUrlEncoded
    @POST("SetTokenSentToServer")
    Call<SendToken> sendToken(
            @Field("Token") String Token,
            @Field("UserId") String UserId,
            @Field("DeviceType") String DeviceType
    );

    //Login with Email and Password, Social
    @FormUrlEncoded
    @POST("Login")
    Call<UserDto> getLogin(
            @Field("Email") String Email,
            @Field("Password") String Password,
            @Field("FacebookID") String FacebookID,
            @Field("GoogleID") String GoogleID);

    //Login For update
    @FormUrlEncoded
    @POST("Login")
    Call<UserDto> getLoginUpdate(
            @Field("Phonenumber") String Phonenumber,
            @Field("FacebookID") String FacebookID,
            @Field("GoogleID") String GoogleID,
            @Field("UserId") String UserId);

    /**
     * Sends only PhoneNumber and reads an OTPDto. The verifyOtp request that follows carries no
     * phone number at all, only OTPCode and TransID.
     */
    @FormUrlEncoded
    @POST("GenerateOtp")
    Call<OTPDto> generateOtp(
            @Field("PhoneNumber") String PhoneNumber
    );

    /**
     * Posts the typed code with a TransID. The reply uses OTPDto, the same class as generateOtp,
     * so both steps are read through one model.
     */
    @FormUrlEncoded
    @POST("VerifyOtp")
    Call<OTPDto> verifyOtp(
            @Field("OTPCode") String OTPCode,
            @Field("TransID") String TransID
    );

    /**
     * Decodes into User rather than the UserDto used by sign-up, login and UpdateProfile. Language
     * travels as a second form field next to UserId.
     */
    @FormUrlEncoded
    @POST("GetUserProfile_Android")
    Call<User> getUserProfile(
            @Field("UserId") String UserId,
            @Field("Language") String Language);

    /**
     * Keyed by UserID with a capital D, while most other methods here send UserId. The key goes
     * out exactly as written. Ten profile fields are posted, and the reply reuses UserDto.
     */
    @FormUrlEncoded
    @POST("UpdateProfile")
    Call<UserDto> updatefrofile(
            @Field("UserID") String UserID,
            @Field("Name") String Name,
            @Field("Gender") String Gender,
            @Field("Address") String Address,
            @Field("City") String City,
            @Field("Country") String Country,
            @Field("BirthDate") String BirthDate,
            @Field("BirthTime") String BirthTime,
            @Field("DayName") String DayName,
            @Field("ZodiacSign") String ZodiacSign
    );

    @FormUrlEncoded
    @POST("Zodiac")
    Call<ZodiacNameDto> getZodiacName(@Field("Language") String Language);

    /**
     * Older question form, keyed by UserName and PackageType, with no Price or Language field. The
     * Currency key is bound from a lowercase parameter, which makes no difference because the
     * annotation supplies the key.
     */
    @FormUrlEncoded
    @POST("QuestionForAstrology")
    Call<QandA> getQuestionForAstrology(@Field("PackageType") String packagetype,
                                        @Field("UserName") String UserName,
                                        @Field("Name") String Name,
                                        @Field("BirthDate") String BirthDate,
                                        @Field("BirthTime") String BirthTime,
                                        @Field("Gender") String Gender,
                                        @Field("Address") String Address,
                                        @Field("Content") String Content,
                                        @Field("PaymentType") String PaymentType,
                                        @Field("PaymentWith") String PaymentWith,
                                        @Field("PhoneNumber") String PhoneNumber,
                                        @Field("Currency") String currency);

    @POST("Package")
    Call<PackageDto> getPackage();

    /**
     * Sends the SectorQuestion object as the request body, serialized by the Retrofit converter.
     * The three methods on this path build identical requests and differ only in the reply class:
     * SectorQuestionRespone here, then the KBZ and My variants.
     */
    @POST("QuestionForAstrology_Android")
    Call<SectorQuestionRespone> getSectorQ(@Body SectorQuestion list);

    /**
     * Same request as getSectorQ; the reply is parsed as SectorQuestionKBZRespone.
     */
    @POST("QuestionForAstrology_Android")
    Call<SectorQuestionKBZRespone> getSectorQKBZ(@Body SectorQuestion list);

    /**
     * Same request again; the reply is parsed as SectorQuestionResponeMy.
     */
    @POST("QuestionForAstrology_Android")
    Call<SectorQuestionResponeMy> getSectorQMy(@Body SectorQuestion list);

    /**
     * Edit counterpart of getSectorQ. The body is a CheckQ_Sectors, the very class
     * getCheckQ_Sector returns, so an object loaded there can be changed and posted back here.
     */
    @POST("QuestionForAstrologyEdit_Android")
    Call<SectorQuestionRespone> getSectorUpdate(@Body CheckQ_Sectors list);

    /**
     * Same edit request, with the reply parsed as SectorQuestionKBZRespone.
     */
    @POST("QuestionForAstrologyEdit_Android")
    Call<SectorQuestionKBZRespone> getSectorUpdateKBZ(@Body CheckQ_Sectors list);

    /**
     * Same edit request, with the reply parsed as SectorQuestionResponeMy.
     */
    @POST("QuestionForAstrologyEdit_Android")
    Call<SectorQuestionResponeMy> getSectorUpdateMy(@Body CheckQ_Sectors list);

    /**
     * Business edit whose body is the CheckQ_Business that getCheckQ_Business returns. The company
     * edit methods take the same body class, so only the path separates a business edit from a
     * company edit.
     */
    @POST("QuestionForBusinessEdit_Android")
    Call<QandA> getBusinessUpdate(@Body CheckQ_Business qandb);

    /**
     * Posts a CheckQ_Business to the company edit path. Passing the object to the business method
     * instead would send it to QuestionForBusinessEdit_Android with nothing else changed.
     */
    @POST("QuestionForCompanyEdit_Android")
    Call<QandA> getCompanyUpdate(@Body CheckQ_Business qandb);

    /**
     * Business edit with the reply read as QandAKBZ.
     */
    @POST("QuestionForBusinessEdit_Android")
    Call<QandAKBZ> getBusinessUpdateKBZ(@Body CheckQ_Business qandb);

    /**
     * Business edit with the reply read as QandAMy.
     */
    @POST("QuestionForBusinessEdit_Android")
    Call<QandAMy> getBusinessUpdateMy(@Body CheckQ_Business qandb);

    /**
     * Company edit with the reply read as QandAKBZ.
     */
    @POST("QuestionForCompanyEdit_Android")
    Call<QandAKBZ> getCompanyUpdateKBZ(@Body CheckQ_Business qandb);

    /**
     * Company edit with the reply read as QandAMy.
     */
    @POST("QuestionForCompanyEdit_Android")
    Call<QandAMy> getCompanyUpdateMy(@Body CheckQ_Business qandb);

    /**
     * Baby edit with a CheckQ_Baby body, the class getCheckQ_Baby returns. Three methods share
     * this path and return QandA, QandAKBZ and QandAMy respectively.
     */
    @POST("QuestionForBabyEdit_Android")
    Call<QandA> getBabyUpdate(
            @Body CheckQ_Baby checkQBaby
    );

    /**
     * Same baby edit request, decoded as QandAKBZ.
     */
    @POST("QuestionForBabyEdit_Android")
    Call<QandAKBZ> getBabyUpdateKBZ(
            @Body CheckQ_Baby checkQBaby
    );

    /**
     * Same baby edit request, decoded as QandAMy.
     */
    @POST("QuestionForBabyEdit_Android")
    Call<QandAMy> getBabyUpdateMy(
            @Body CheckQ_Baby checkQBaby
    );

    /**
     * Birth-date edit with a CheckQ_BabyBirthDate body. The same class is also the body of the
     * new-question calls on QuestionForBabyBirthDate_Android, so one object type serves both
     * create and edit.
     */
    @POST("QuestionForBabyBirthDateEdit_Android")
    Call<QandA> getBabyBirthDateUpdate(
            @Body CheckQ_BabyBirthDate checkQBabyBirthDate
    );

    /**
     * Same birth-date edit, decoded as QandAKBZ.
     */
    @POST("QuestionForBabyBirthDateEdit_Android")
    Call<QandAKBZ> getBabyBirthDateUpdateKBZ(
            @Body CheckQ_BabyBirthDate checkQBabyBirthDate
    );

    /**
     * Same birth-date edit, decoded as QandAMy.
     */
    @POST("QuestionForBabyBirthDateEdit_Android")
    Call<QandAMy> getBabyBirthDateUpdateMy(
            @Body CheckQ_BabyBirthDate checkQBabyBirthDate
    );

    /**
     * Keyed by UserName and declared as List<Answer>, so the reply is expected to be a list itself
     * rather than an object that wraps one.
     */
    @FormUrlEncoded
    @POST("GetAnswer")
    Call<List<Answer>> getAnswer(@Field("UserName") String UserName);

    /**
     * The Android variant is keyed by UserId instead and reads the whole reply as a single
     * Answer2Dto, not as a list.
     */
    @FormUrlEncoded
    @POST("GetAnswer_Android")
    Call<Answer2Dto> getAnsUpdate(@Field("UserId") String UserId);

    /**
     * Sends seven form fields to the path spelled Subscribe_Dailyhoroscpe. getsubscribekbz and
     * getsubscribemy send the identical keys to that same path and differ only in reply class.
     * getsubscribeMPT goes to SubRequest instead, with SubType, SubName, RequestPlan and
     * PhoneNumber, and reuses Subscriberesponse.
     */
    @FormUrlEncoded
    @POST("Subscribe_Dailyhoroscpe")
    Call<Subscriberesponse> getsubscribe(
            @Field("UserId") String UserId,
            @Field("Type") String Type,
            @Field("Price") String Price,
            @Field("PaymentType") String PaymentType,
            @Field("PaymentWith") String PaymentWith,
            @Field("Currency") String Currency,
            @Field("Language") String Language
    );

    //MPT PaymentType
    @FormUrlEncoded
    @POST("SubRequest")
    Call<Subscriberesponse> getsubscribeMPT(
            @Field("UserId") String UserId,
            @Field("SubType") String SubType,
            @Field("SubName") String SubName,
            @Field("RequestPlan") String Price,
            @Field("PhoneNumber") String Phone,
            @Field("Language") String Language
    );

    /**
     * Same subscription form as getsubscribe, with the reply parsed as Subscriberesponsekbz.
     */
    @FormUrlEncoded
    @POST("Subscribe_Dailyhoroscpe")
    Call<Subscriberesponsekbz> getsubscribekbz(
            @Field("UserId") String UserId,
            @Field("Type") String Type,
            @Field("Price") String Price,
            @Field("PaymentType") String PaymentType,
            @Field("PaymentWith") String PaymentWith,
            @Field("Currency") String Currency,
            @Field("Language") String Language
    );

    /**
     * Same subscription form again, with the reply parsed as Subscriberesponsemy.
     */
    @FormUrlEncoded
    @POST("Subscribe_Dailyhoroscpe")
    Call<Subscriberesponsemy> getsubscribemy(
            @Field("UserId") String UserId,
            @Field("Type") String Type,
            @Field("Price") String Price,
            @Field("PaymentType") String PaymentType,
            @Field("PaymentWith") String PaymentWith,
            @Field("Currency") String Currency,
            @Field("Language") String Language
    );

    /**
     * Lists purchased books from a single UserName field, with no Language.
     */
    @FormUrlEncoded
    @POST("PurchasedBook")
    Call<PBookDto> getPurchasebook(
            @Field("UserName") String UserName
    );

    /**
     * Sends UserId and Language and reads HoroscopeFreeDto.
     */
    @FormUrlEncoded
    @POST("HoroscopeFree")
    Call<HoroscopeFreeDto> getHoroscopeFree(@Field("UserId") String UserId,
                                            @Field("Language") String Language);

    /**
     * Keyed by UserId alone, with no Language field, unlike most other reads here.
     */
    @FormUrlEncoded
    @POST("QuestionsAsked_Android")
    Call<QuestionDto> getquestions(
            @Field("UserId") String UserId
    );

    /**
     * Sends the same two fields as getHoroscopeFree to a different path and reads DailyFreeDto.
     */
    @FormUrlEncoded
    @POST("DailytipFree")
    Call<DailyFreeDto> getDailyFree(@Field("UserId") String UserId,
                                    @Field("Language") String Language);

    //SUBSCRIBE
    @FormUrlEncoded
    @POST("GetSubscribeDaily")
    Call<GetSubscribeDaily> getSubDaily(@Field("UserName") String UserName,
                                        @Field("Language") String Language);

    /**
     * Returns GetSubscribeDaily, the same class as getSubDaily, but looks it up by PhoneNumber on
     * the SubscribedInfo path. getSubScribedInfo uses that path too, with an added UserId field
     * and a SubscribedInfo reply.
     */
    @FormUrlEncoded
    @POST("SubscribedInfo")
    Call<GetSubscribeDaily> getSubDailyMPT(@Field("PhoneNumber") String PhoneNumber,
                                           @Field("Language") String Language);


    /**
     * Horoscope counterpart of getSubDaily, with the same UserName and Language fields.
     */
    @FormUrlEncoded
    @POST("GetSubscribeHoroscope")
    Call<GetSubscribeHoroscope> getSubHoroscope(@Field("UserName") String UserName,
                                                @Field("Language") String Language);

    /**
     * Looks up one subscription's content by SubID and decodes it as SubscribeDaily.
     */
    @FormUrlEncoded
    @POST("SubscribedContent")
    Call<SubscribeDaily> getSubScribedContent(@Field("SubID") String SubID,
                                              @Field("Language") String Language);

    /**
     * Sends UserId and PhoneNumber together. Whichever one is null is left out of the form, so
     * either value alone can be sent.
     */
    @FormUrlEncoded
    @POST("SubscribedInfo")
    Call<SubscribedInfo> getSubScribedInfo(@Field("UserId") String UserId,
                                           @Field("PhoneNumber") String PhoneNumber,
                                           @Field("Language") String Language);


    /**
     * Two-field subscription request keyed by DayName and UserName. Unlike getsubscribe it carries
     * no price, payment or currency fields.
     */
    @FormUrlEncoded
    @POST("SubscribeForDailytip")
    Call<RSubscribeDailyDto> ReqSubDaily(@Field("DayName") String DayName,
                                         @Field("UserName") String UserName);

    /**
     * Horoscope counterpart of ReqSubDaily. Type takes the place of DayName.
     */
    @FormUrlEncoded
    @POST("SubscribeForHoroscope")
    Call<RSubcribeHoroscopeDto> ReqSubHoroscope(@Field("Type") String Type,
                                                @Field("UserName") String UserName);

//=========END SUBSCRIBE=============
//============BOOK====================

    @FormUrlEncoded
    @POST("Book")
    Call<BookDto> getBook(@Field("Language") String Language);

    /**
     * Has no parameters, so the body is empty and no Language is sent. The reply is decoded with
     * BookDto, the same class getBook uses.
     */
    @POST("Amulet")
    Call<BookDto> getAmulet();

    //===============WEEKLYTUNES==========

    @FormUrlEncoded
    @POST("WeeklyFortunes")
    Call<WeeklyFortunes> getWeeklyfortunes(
            @Field("UserId") String UserId, @Field("Language") String Language
    );

    //==============TopUP=============
    @FormUrlEncoded
    @POST("TopUp")
    Call<TopUp> getTopUp(
            @Field("UserName") String UserName,
            @Field("Amount") String Amount,
            @Field("PhoneNumber") String PhoneNumber,
            @Field("TopUpWith") String TopUpWith,
            @Field("PaymentType") String PaymentType,
            @Field("Currency") String Currency

    );

    /**
     * Sends the same six TopUp fields as getTopUp, in the same order, and parses the reply as
     * TopUpKBZ.
     */
    @FormUrlEncoded
    @POST("TopUp")
    Call<TopUpKBZ> getTopUpKBZ(
            @Field("UserName") String UserName,
            @Field("Amount") String Amount,
            @Field("PhoneNumber") String PhoneNumber,
            @Field("TopUpWith") String TopUpWith,
            @Field("PaymentType") String PaymentType,
            @Field("Currency") String Currency

    );

    /**
     * Sends only Language and reads DayNameDto.
     */
    @FormUrlEncoded
    @POST("DayName")
    Call<DayNameDto> getDayName(@Field("Language") String Language);

    //Topupgiftcard
    @FormUrlEncoded
    @POST("TopUpWithGiftCard")
    Call<GiftCardTopup> gettopupgiftcard(
            @Field("UserId") String UserId
            , @Field("CardId") String CardId,
            @Field("Language") String Language
    );

    //TODAYTORTUNE

    @FormUrlEncoded
    @POST("TodayFreeFortune_Android")
    Call<TodayForTunes> gettodayfortunes(@Field("Language") String Language);

    //=================PAYMENT=====================
    @GET("Return")
    Call<ResponseData> getBillingpayment(
            @Query("TransID") String TransID,
            @Query("OrderId") String orderId,
            @Query("Language") String Language);

    @GET("Return")
    Call<ResponseData> getBillingpaymentGeneral(
            @Query("PaymentID") String PaymentId,
            @Query("PaymentType") String PaymentType,
            @Query("PaymentWith") String PaymentWith,
            @Query("Language") String Language);

    /**
     * The DayName argument goes out under the key Type. This method and getcheckzodiace therefore
     * put the same two keys on the same path and differ only in reply class.
     */
    @FormUrlEncoded
    @POST("Infofordailyhoroscope")
    Call<checkdaynameresponse> getcheckdayname(@Field("UserId") String UserId,
                                               @Field("Type") String DayName);

    /**
     * Same form as getcheckdayname, with the reply read as checkzodiaceresponse.
     */
    @FormUrlEncoded
    @POST("Infofordailyhoroscope")
    Call<checkzodiaceresponse> getcheckzodiace(@Field("UserId") String UserId,
                                               @Field("Type") String Type);

//============PRIMAUM
    @FormUrlEncoded
    @POST("PaymentForBookUpdate")
    Call<BookPaymentDto> getPaymentForBook(@Field("UserName") String UserName,
                                           @Field("BookName") String BookName,
                                           @Field("Price") String Price,
                                           @Field("PaymentType") String PaymentType,
                                           @Field("PaymentWith") String PaymentWith,
                                           @Field("PhoneNumber") String PhoneNumber,
                                           @Field("Currency") String Currency,
                                           @Field("Language") String Language
    );

    /**
     * Same eight-field book payment form as getPaymentForBook, with the reply parsed as
     * BookPaymentKBZDto.
     */
    @FormUrlEncoded
    @POST("PaymentForBookUpdate")
    Call<BookPaymentKBZDto> getPaymentForBookKBZ(@Field("UserName") String UserName,
                                                 @Field("BookName") String BookName,
                                                 @Field("Price") String Price,
                                                 @Field("PaymentType") String PaymentType,
                                                 @Field("PaymentWith") String PaymentWith,
                                                 @Field("PhoneNumber") String PhoneNumber,
                                                 @Field("Currency") String Currency,
                                                 @Field("Language") String Language
    );

    /**
     * Same book payment form again, with the reply parsed as BookPaymentMy.
     */
    @FormUrlEncoded
    @POST("PaymentForBookUpdate")
    Call<BookPaymentMy> getPaymentForBookMy(@Field("UserName") String UserName,
                                            @Field("BookName") String BookName,
                                            @Field("Price") String Price,
                                            @Field("PaymentType") String PaymentType,
                                            @Field("PaymentWith") String PaymentWith,
                                            @Field("PhoneNumber") String PhoneNumber,
                                            @Field("Currency") String Currency,
                                            @Field("Language") String Language
    );

    /**
     * Sends Language and reads the sector list as SectorsDto.
     */
    @FormUrlEncoded
    @POST("GetSector")
    Call<SectorsDto> getSectors(@Field("Language") String Language);

    /**
     * Posts a SectorsDto as the JSON body, the same class getSectors returns, and reads prices as
     * SectorsPriceDto. A fetched sector list can be passed straight back here.
     */
    @POST("PriceForSector")
    Call<SectorsPriceDto> getSectorPrice(@Body SectorsDto list);

    //kbz
    @FormUrlEncoded
    @POST("QuestionForBusiness_Android")
    Call<QandAKBZ> getQuestionForBusinessKBZ(@Field("UserId") String UserId,
                                              @Field("BusinessType") String BusinessType,
                                              @Field("Name") String Name,
                                              @Field("BirthDate") String BirthDate,
                                              @Field("DayName") String DayName,
                                              @Field("Gender") String Gender,
                                              @Field("Address") String Address,
                                              @Field("Country") String Country,
                                              @Field("City") String City,
                                              @Field("Content") String Content,
                                              @Field("Price") String Price,
                                              @Field("PaymentType") String PaymentType,
                                              @Field("PaymentWith") String PaymentWith,
                                              @Field("PhoneNumber") String PhoneNumber,
                                              @Field("Currency") String Currency,
                                              @Field("Language") String Language);

    /**
     * Sixteen form fields, from UserId to Language. The KBZ method above and the My method below
     * send the same keys in the same order to the same path. Retrofit writes fields in parameter
     * order, so only the reply class differs.
     */
    @FormUrlEncoded
    @POST("QuestionForBusiness_Android")
    Call<QandA> getQuestionForBusiness(@Field("UserId") String UserId,
                                       @Field("BusinessType") String BusinessType,
                                       @Field("Name") String Name,
                                       @Field("BirthDate") String BirthDate,
                                       @Field("DayName") String DayName,
                                       @Field("Gender") String Gender,
                                       @Field("Address") String Address,
                                       @Field("Country") String Country,
                                       @Field("City") String City,
                                       @Field("Content") String Content,
                                       @Field("Price") String Price,
                                       @Field("PaymentType") String PaymentType,
                                       @Field("PaymentWith") String PaymentWith,
                                       @Field("PhoneNumber") String PhoneNumber,
                                       @Field("Currency") String Currency,
                                       @Field("Language") String Language);


    /**
     * Same business form as getQuestionForBusiness, with the reply read as QandAMy.
     */
    @FormUrlEncoded
    @POST("QuestionForBusiness_Android")
    Call<QandAMy> getQuestionForBusinessMy(@Field("UserId") String UserId,
                                           @Field("BusinessType") String BusinessType,
                                           @Field("Name") String Name,
                                           @Field("BirthDate") String BirthDate,
                                           @Field("DayName") String DayName,
                                           @Field("Gender") String Gender,
                                           @Field("Address") String Address,
                                           @Field("Country") String Country,
                                           @Field("City") String City,
                                           @Field("Content") String Content,
                                           @Field("Price") String Price,
                                           @Field("PaymentType") String PaymentType,
                                           @Field("PaymentWith") String PaymentWith,
                                           @Field("PhoneNumber") String PhoneNumber,
                                           @Field("Currency") String Currency,
                                           @Field("Language") String Language);


    //CompanyTopic

    //kbz
    @FormUrlEncoded
    @POST("QuestionForCompany_Android")
    Call<QandAKBZ> getQuestionForCompanyKBZ(@Field("UserId") String UserId,
                                             @Field("CompanyType") String CompanyType,
                                             @Field("Name") String Name,
                                             @Field("BirthDate") String BirthDate,
                                             @Field("DayName") String DayName,
                                             @Field("Gender") String Gender,
                                             @Field("Address") String Address,
                                             @Field("Country") String Country,
                                             @Field("City") String City,
                                             @Field("Content") String Content,
                                             @Field("Price") String Price,
                                             @Field("PaymentType") String PaymentType,
                                             @Field("PaymentWith") String PaymentWith,
                                             @Field("PhoneNumber") String PhoneNumber,
                                             @Field("Currency") String Currency,
                                             @Field("Language") String Language);


    /**
     * Company form with the same sixteen keys as the business form, with CompanyType in place of
     * BusinessType. The reply is read as QandAMy.
     */
    @FormUrlEncoded
    @POST("QuestionForCompany_Android")
    Call<QandAMy> getQuestionForCompanyMy(@Field("UserId") String UserId,
                                          @Field("CompanyType") String CompanyType,
                                          @Field("Name") String Name,
                                          @Field("BirthDate") String BirthDate,
                                          @Field("DayName") String DayName,
                                          @Field("Gender") String Gender,
                                          @Field("Address") String Address,
                                          @Field("Country") String Country,
                                          @Field("City") String City,
                                          @Field("Content") String Content,
                                          @Field("Price") String Price,
                                          @Field("PaymentType") String PaymentType,
                                          @Field("PaymentWith") String PaymentWith,
                                          @Field("PhoneNumber") String PhoneNumber,
                                          @Field("Currency") String Currency,
                                          @Field("Language") String Language);

    /**
     * Same company form, with the reply read as plain QandA.
     */
    @FormUrlEncoded
    @POST("QuestionForCompany_Android")
    Call<QandA> getQuestionForCompany(@Field("UserId") String UserId,
                                      @Field("CompanyType") String CompanyType,
                                      @Field("Name") String Name,
                                      @Field("BirthDate") String BirthDate,
                                      @Field("DayName") String DayName,
                                      @Field("Gender") String Gender,
                                      @Field("Address") String Address,
                                      @Field("Country") String Country,
                                      @Field("City") String City,
                                      @Field("Content") String Content,
                                      @Field("Price") String Price,
                                      @Field("PaymentType") String PaymentType,
                                      @Field("PaymentWith") String PaymentWith,
                                      @Field("PhoneNumber") String PhoneNumber,
                                      @Field("Currency") String Currency,
                                      @Field("Language") String Language);


    //Question for goodday
    @FormUrlEncoded
    @POST("QuestionForGoodDay")
    Call<QandA> getQuestionForGoodDay(@Field("UserName") String UserName,
                                      @Field("DayType") String DayType,
                                      @Field("Name") String Name,
                                      @Field("BirthDate") String BirthDate,
                                      @Field("Gender") String Gender,
                                      @Field("Address") String Address,
                                      @Field("Country") String Country,
                                      @Field("City") String City,
                                      @Field("Content") String Content,
                                      @Field("Price") String Price,
                                      @Field("PaymentType") String PaymentType,
                                      @Field("PaymentWith") String PaymentWith,
                                      @Field("PhoneNumber") String PhoneNumber,
                                      @Field("Currency") String Currency
    );

    /**
     * Same GoodDay request as getQuestionForGoodDay above, decoded into QandAKBZ. Neither GoodDay
     * method sends Language or DayName, unlike the business, company and baby forms.
     */
    @FormUrlEncoded
    @POST("QuestionForGoodDay")
    Call<QandAKBZ> getQuestionForGoodDayKBZ(@Field("UserName") String UserName,
                                             @Field("DayType") String DayType,
                                             @Field("Name") String Name,
                                             @Field("BirthDate") String BirthDate,
                                             @Field("Gender") String Gender,
                                             @Field("Address") String Address,
                                             @Field("Country") String Country,
                                             @Field("City") String City,
                                             @Field("Content") String Content,
                                             @Field("Price") String Price,
                                             @Field("PaymentType") String PaymentType,
                                             @Field("PaymentWith") String PaymentWith,
                                             @Field("PhoneNumber") String PhoneNumber,
                                             @Field("Currency") String Currency
    );


    /**
     * Baby form of sixteen fields. It has ParentName where the business form has Name and adds
     * BirthTime. The KBZ and My variants below send the identical keys.
     */
    @FormUrlEncoded
    @POST("QuestionForBaby_Android")
    Call<QandA> getQuestionForBaby(@Field("UserId") String UserId,
                                   @Field("ParentName") String ParentName,
                                   @Field("BirthDate") String BirthDate,
                                   @Field("BirthTime") String BirthTime,
                                   @Field("DayName") String DayName,
                                   @Field("Gender") String Gender,
                                   @Field("Address") String Address,
                                   @Field("Country") String Country,
                                   @Field("City") String City,
                                   @Field("Content") String Content,
                                   @Field("Price") String Price,
                                   @Field("PaymentType") String PaymentType,
                                   @Field("PaymentWith") String PaymentWith,
                                   @Field("PhoneNumber") String PhoneNumber,
                                   @Field("Currency") String Currency,
                                   @Field("Language") String Language);

    /**
     * Same baby form, with the reply read as QandAKBZ.
     */
    @FormUrlEncoded
    @POST("QuestionForBaby_Android")
    Call<QandAKBZ> getQuestionForBabyKBZ(@Field("UserId") String UserId,
                                          @Field("ParentName") String ParentName,
                                          @Field("BirthDate") String BirthDate,
                                          @Field("BirthTime") String BirthTime,
                                          @Field("DayName") String DayName,
                                          @Field("Gender") String Gender,
                                          @Field("Address") String Address,
                                          @Field("Country") String Country,
                                          @Field("City") String City,
                                          @Field("Content") String Content,
                                          @Field("Price") String Price,
                                          @Field("PaymentType") String PaymentType,
                                          @Field("PaymentWith") String PaymentWith,
                                          @Field("PhoneNumber") String PhoneNumber,
                                          @Field("Currency") String Currency,
                                          @Field("Language") String Language);


    /**
     * Same baby form, with the reply read as QandAMy.
     */
    @FormUrlEncoded
    @POST("QuestionForBaby_Android")
    Call<QandAMy> getQuestionForBabyMy(@Field("UserId") String UserId,
                                       @Field("ParentName") String ParentName,
                                       @Field("BirthDate") String BirthDate,
                                       @Field("BirthTime") String BirthTime,
                                       @Field("DayName") String DayName,
                                       @Field("Gender") String Gender,
                                       @Field("Address") String Address,
                                       @Field("Country") String Country,
                                       @Field("City") String City,
                                       @Field("Content") String Content,
                                       @Field("Price") String Price,
                                       @Field("PaymentType") String PaymentType,
                                       @Field("PaymentWith") String PaymentWith,
                                       @Field("PhoneNumber") String PhoneNumber,
                                       @Field("Currency") String Currency,
                                       @Field("Language") String Language);

    /**
     * The new birth-date question goes out as a CheckQ_BabyBirthDate JSON body, whereas the other
     * new baby, business and company questions use form fields.
     */
    @POST("QuestionForBabyBirthDate_Android")
    Call<QandA> getQuestionForBabyBirthDate(@Body CheckQ_BabyBirthDate list);

    /**
     * Same birth-date body, with the reply read as QandAKBZ.
     */
    @POST("QuestionForBabyBirthDate_Android")
    Call<QandAKBZ> getQuestionForBabyBirthDateKBZ(@Body CheckQ_BabyBirthDate list);

    /**
     * Same birth-date body, with the reply read as QandAMy.
     */
    @POST("QuestionForBabyBirthDate_Android")
    Call<QandAMy> getQuestionForBabyBirthDateMy(@Body CheckQ_BabyBirthDate list);


    /**
     * Four methods post the same Question_id, Type and Language fields to GetQuestionInfo_Android.
     * Each parses the reply into the class that method declares, whatever Type was sent, so the
     * caller must pair the method with the matching Type.
     */
    @FormUrlEncoded
    @POST("GetQuestionInfo_Android")
    Call<CheckQ_Sectors> getCheckQ_Sector(
            @Field("Question_id") String Question_id,
            @Field("Type") String Type,
            @Field("Language") String Language
    );

    /**
     * Same lookup request, with the reply read as CheckQ_Business, the body class of the business
     * and company edits.
     */
    @FormUrlEncoded
    @POST("GetQuestionInfo_Android")
    Call<CheckQ_Business> getCheckQ_Business(
            @Field("Question_id") String Question_id,
            @Field("Type") String Type,
            @Field("Language") String Language
    );

    /**
     * Same lookup request, with the reply read as CheckQ_Baby, the body class of the baby edits.
     */
    @FormUrlEncoded
    @POST("GetQuestionInfo_Android")
    Call<CheckQ_Baby> getCheckQ_Baby(
            @Field("Question_id") String Question_id,
            @Field("Type") String Type,
            @Field("Language") String Language
    );

    /**
     * Same lookup request, with the reply read as CheckQ_BabyBirthDate, the body class of the
     * birth-date create and edit calls.
     */
    @FormUrlEncoded
    @POST("GetQuestionInfo_Android")
    Call<CheckQ_BabyBirthDate> getCheckQ_BabyBirthDate(
            @Field("Question_id") String Question_id,
            @Field("Type") String Type,
            @Field("Language") String Language
    );

    //==========BOOKKBZ===========
    @GET("Success")
    Call<BookPaymentKBZresponse> getBookKBZResponse(
            @Query("prepay_id") String prepayId,
            @Query("merch_order_id") String merchOrderId,
            @Query("Language") String Language
    );

    /**
     * Same GET Success call and query keys as getBookKBZResponse above, decoded into
     * QandAKBZResponse instead. Which method is called decides how the reply is parsed.
     */
    @GET("Success")
    Call<QandAKBZResponse> getQAndAKBZResponse(
            @Query("prepay_id") String prepayId,
            @Query("merch_order_id") String merchOrderId,
            @Query("Language") String Language
    );

    /**
     * Same Success request as the two methods above. Only the reply class TopUpKBZResponse
     * differs.
     */
    @GET("Success")
    Call<TopUpKBZResponse> getTopUpKBZResponse(
            @Query("prepay_id") String prepayId,
            @Query("merch_order_id") String merchOrderId,
            @Query("Language") String Language
    );

    @POST("PasswordRecovery")
    @FormUrlEncoded
    Call<PasswordResponse> getrecovery(@Field("Email") String Email);

    /**
     * The parameter named Email is sent under the key UserName, together with Currentpassword and
     * Newpassword.
     */
    @POST("ChangePassword")
    @FormUrlEncoded
    Call<PasswordResponse> getchangePassword(@Field("UserName") String Email,
                                             @Field("Currentpassword") String Currentpassword,
                                             @Field("Newpassword") String Newpassword);


    //FCM
    @GET("SendMessage")
    Call<FirebaseNoti> getResponseNoti(
            @Query("Token") String Token
    );


    /**
     * A fourth reader of the same Success request, decoded as Subscribecheckkbz.
     */
    @GET("Success")
    Call<Subscribecheckkbz> getsubKBZResponse(
            @Query("prepay_id") String prepayId,
            @Query("merch_order_id") String merchOrderId,
            @Query("Language") String Language
    );

    /**
     * Posts to SaveContent but decodes the reply as SubscribedInfo, the same class
     * getSubScribedInfo returns. It sends SubType and SubName, as getsubscribeMPT does, along with
     * UserId, PhoneNumber and Language.
     */
    @FormUrlEncoded
    @POST("SaveContent")
    Call<SubscribedInfo> getSMSSave(
            @Field("UserId") String UserId,
            @Field("PhoneNumber") String PhoneNumber,
            @Field("SubType") String SubType,
            @Field("SubName") String SubName,
            @Field("Language") String Language
    );

    /**
     * Keyed by UserId and Language, with the reply read as NotiForAnswerResponse.
     */
    @FormUrlEncoded
    @POST("NotiForAnswer")
    Call<NotiForAnswerResponse> getNotiForAnswer(
            @Field("UserId") String UserId,
            @Field("Language") String Language
    );

    /**
     * Sends only Language and no user id, so nothing in this request ties the reply to a
     * particular user.
     */
    @FormUrlEncoded
    @POST("NotiForLimit")
    Call<NotiForLimit> getNotiForLimit(
            @Field("Language") String Language
    );


}
