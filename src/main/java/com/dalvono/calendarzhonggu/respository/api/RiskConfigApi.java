/*
 * Retrofit declarations for two POST calls: fetching a RiskInfoConfig and posting a log body that
 * returns an AdjustBean, both wrapped in DataResponse.
 */
package com.dalvono.calendarzhonggu.respository.api;

import com.dalvono.calendarzhonggu.risk.bean.AdjustBean;
import com.dalvono.calendarzhonggu.risk.bean.DataResponse;
import com.dalvono.calendarzhonggu.risk.bean.RiskInfoConfig;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface RiskConfigApi {

    /**
     * The leading slash resolves the path from the host root, dropping any path part of the base
     * URL; map entries become query parameters.
     */
    @POST("/images/api/config/ad_blocks")
    Call<DataResponse<RiskInfoConfig>> getRiskConfig(@QueryMap Map<String, String> map);

    @POST("/images/api/blockLog")
    Call<DataResponse<AdjustBean>> getAdjustResult(@QueryMap Map<String, String> map, @Body RequestBody body);
}
