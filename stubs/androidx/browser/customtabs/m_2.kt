/** Stand-in for a shrunk androidx.browser custom-tabs class (the copy inside an ad SDK): a name only. */
package androidx.browser.customtabs

class m_2
