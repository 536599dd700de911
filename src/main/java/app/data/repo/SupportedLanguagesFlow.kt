/*
 * Builds the language list for LanguageRepo and marks the current language as selected, falling
 * back to "en" when none matches. It then emits the list sorted so the selected item comes first
 * and the device locale's language next, with other ties keeping their stable original order.
 */
package app.data.repo

import kotlinx.coroutines.flow.FlowCollector
import language.LanguageItem
import locale.SupportedLanguages
import java.util.Locale

internal suspend fun FlowCollector<List<LanguageItem>>.emitSupported(repo: LanguageRepo) {
  var found = false
  SupportedLanguages.languages.map { language ->
    LanguageItem.from(language).apply {
      isSelected = code == repo.languageManager.language
      if (isSelected) found = true
    }
  }.apply {
    // When "en" is also missing from the list, no item ends up selected.
    if (!found) {
      val defaultLanguageCode = "en"
      firstOrNull { item -> item.code == defaultLanguageCode }?.apply {
        isSelected = true
      }
    }
  }.sortedWith(LanguageComparator()).let { sortedList -> emit(sortedList) }
}

private class LanguageComparator : Comparator<LanguageItem> {

  override fun compare(o1: LanguageItem, o2: LanguageItem): Int {
    return when {
      o1.isSelected -> -1
      o2.isSelected -> 1
      o1.code == Locale.getDefault().language -> -1
      o2.code == Locale.getDefault().language -> 1
      else -> 0
    }
  }
}
