/*
 * Maps field names to JSON keys for Gson's built-in naming policies using two string helpers: one
 * inserts a separator before capitals, the other capitalizes the first letter.
 */
package json.adapter

import com.google.gson.FieldNamingPolicy
import com.google.gson.FieldNamingStrategy
import java.util.Locale

object FieldNames {

  @JvmStatic
  fun convertWithPolicy(fieldName: String, strategy: FieldNamingStrategy): String? = when(strategy) {
    FieldNamingPolicy.IDENTITY -> fieldName
    FieldNamingPolicy.UPPER_CAMEL_CASE -> capitalizeFirst(fieldName)
    FieldNamingPolicy.UPPER_CAMEL_CASE_WITH_SPACES -> capitalizeFirst(insertSeparator(fieldName, " "))
    // Example: myFieldName becomes my_Field_Name, then my_field_name; the fixed locale keeps
    // lower-casing independent of the default locale.
    FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES -> insertSeparator(fieldName, "_").lowercase(Locale.ENGLISH)
    FieldNamingPolicy.LOWER_CASE_WITH_DASHES -> insertSeparator(fieldName, "-").lowercase(Locale.ENGLISH)
    FieldNamingPolicy.LOWER_CASE_WITH_DOTS -> insertSeparator(fieldName, ".").lowercase(Locale.ENGLISH)
    else -> null
  }

  // Puts the separator before every upper-case character that is not the first one
  @JvmStatic
  fun insertSeparator(name: String, separator: String): String {
    val translation = StringBuilder()
    for (i in name) {
      if (i.isUpperCase() && translation.isNotEmpty()) {
        translation.append(separator)
      }
      translation.append(i)
    }
    return translation.toString()
  }

  // Upper-cases the first letter, skipping any leading non-letter characters
  @JvmStatic
  fun capitalizeFirst(name: String): String {
    var i = 0
    val last = name.length - 1
    // The scan stops at the last character even if no letter was found, and the name must be
    // non-empty since name[0] is read; example: _id gives i = 1 and _Id.
    while (!name[i].isLetter() && i < last) i++
    val ch = name[i]
    if (ch.isUpperCase()) return name
    val capital = ch.uppercaseChar()
    return if (i == 0) {
      capital + name.substring(1)
    }
    else {
      name.substring(0, i) + capital + name.substring(i + 1)
    }
  }
}
