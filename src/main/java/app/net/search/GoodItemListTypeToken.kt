/*
 * Gives Gson the generic reply type that search() uses to parse fetched bodies.
 */
package app.net.search

import com.google.gson.reflect.TypeToken
import com.evravan.gwdjt.bean.GoodItem
import com.evravan.gwdjt.bean.ResponseData
import com.evravan.gwdjt.bean.ResponseDataList

class GoodItemListTypeToken : TypeToken<ResponseData<ResponseDataList<GoodItem>>>()
