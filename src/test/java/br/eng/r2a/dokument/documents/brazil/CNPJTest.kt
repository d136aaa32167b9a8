/*
 * Checks DokumentValidator with CNPJ: known numbers must pass whether punctuated or bare, and each
 * failing input breaks exactly one rule.
 */
package br.eng.r2a.dokument.documents.brazil

import br.eng.r2a.dokument.DokumentValidator
import kotlin.test.Test
import kotlin.test.assertFalse
import kotlin.test.assertTrue

class CNPJTest {
    private fun validate(value: String) = DokumentValidator(value, CNPJ).validate()

    @Test
    fun validatesCnpj() {
        assertTrue(validate("11.222.333/0001-81"))
        assertTrue(validate("45061278000107"))
        assertFalse(validate("11.222.333/0001-80"))
    }

    @Test
    fun rejectsWhatBreaksTheRules() {
        assertFalse(validate("11.222.333/0001-8"), "wrong length")
        assertFalse(validate("11.222.333/000a-81"), "non-numeric")
        // The leading plus sign alone must make this fail, so a sign is not accepted as part of
        // the number.
        assertFalse(validate("+1122233300018"), "sign")
        assertFalse(validate("11.222.333/0001-90"), "wrong first check digit")
        assertFalse(validate("11.222.333/0001-82"), "wrong second check digit")
    }
}
