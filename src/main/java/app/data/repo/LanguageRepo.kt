/*
 * Exposes the supported languages as a cold flow; each collection builds and emits one fresh list.
 */
package app.data.repo

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import language.LanguageItem
import locale.LocaleManager

class LanguageRepo(val languageManager: LocaleManager) {

  fun getSupportedLanguages(): Flow<List<LanguageItem>> = flow { emitSupported(this@LanguageRepo) }
}
