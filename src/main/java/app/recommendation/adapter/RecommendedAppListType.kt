/*
 * Gson type token capturing List<ItemRecommendedApp> for deserializing recommended app lists.
 */
package app.recommendation.adapter

import com.google.gson.reflect.TypeToken
import mini.moon.recommendation.ItemRecommendedApp

class RecommendedAppListType : TypeToken<List<ItemRecommendedApp>>()
