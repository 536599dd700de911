package language

import androidx.fragment.app.Fragment

/** The language screen (issue 13 writes it); "arg_language_parameters" holds its LanguageParameters. */
class LanguageFragment : Fragment()
