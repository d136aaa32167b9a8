/*
 * Applies the same checks as the CNPJ tests to CPF: valid numbers with or without punctuation,
 * then one broken rule per failing case.
 */
package br.eng.r2a.dokument.documents.brazil

import br.eng.r2a.dokument.DokumentValidator
import kotlin.test.Test
import kotlin.test.assertFalse
import kotlin.test.assertTrue

class CPFTest {
    private fun validate(value: String) = DokumentValidator(value, CPF).validate()

    @Test
    fun validatesCpf() {
        assertTrue(validate("529.982.247-25"))
        assertTrue(validate("52998224725"))
        assertFalse(validate("529.982.247-24"))
    }

    @Test
    fun rejectsWhatBreaksTheRules() {
        assertFalse(validate("529.982.247-2"), "wrong length")
        assertFalse(validate("529.982.24a-25"), "non-numeric")
        assertFalse(validate("+5299822472"), "sign")
        // The two digits after the dash are the check digits, and 25 is the pair the first test
        // accepts for this number.
        assertFalse(validate("529.982.247-33"), "wrong first check digit")
        assertFalse(validate("529.982.247-26"), "wrong second check digit")
    }
}
