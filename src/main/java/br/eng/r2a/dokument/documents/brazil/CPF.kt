/*
 * Checks a Brazilian CPF string: exactly eleven characters, all digits, whose last two match check
 * digits computed from weighted sums modulo 11 over the digits before each.
 */
package br.eng.r2a.dokument.documents.brazil

import br.eng.r2a.dokument.documents.Document

object CPF : Document {
    override fun isValid(documentValue: String): Boolean {
        // Dots and hyphens must already be gone, as DokumentValidator does; a formatted
        // 123.456.789-09 fails here.
        if (documentValue.length != 11) return false

        try {
            documentValue.toLong()
        } catch (e: Exception) {
            return false
        }
        // toLong also takes a leading sign.
        if (!documentValue[0].isDigit()) return false

        val dvCurrent10 = documentValue.substring(9, 10).toInt()
        val dvCurrent11 = documentValue.substring(10, 11).toInt()

        var cpfNineFirst = IntArray(9)
        for (i in 9 downTo 1) {
            cpfNineFirst[i - 1] = documentValue.substring(i - 1, i).toInt()
        }

        // Weights 10..2 over the first nine digits
        var sumProductNine = IntArray(9)
        for ((i, currentV) in (10 downTo 2).withIndex()) {
            sumProductNine[i] = currentV * cpfNineFirst[i]
        }

        // For 123456789 the sum is 210, remainder 1, giving 10, which becomes 0; remainders 0 and
        // 1 both yield 0.
        var dvForTenthDigit = sumProductNine.sum() % 11
        dvForTenthDigit = 11 - dvForTenthDigit
        if (dvForTenthDigit > 9) dvForTenthDigit = 0

        if (dvForTenthDigit != dvCurrent10) return false

        val cpfTenFirst = cpfNineFirst.copyOf(10)

        cpfTenFirst[9] = dvCurrent10

        // Weights 11..2 over the first ten digits
        var sumProductTen = IntArray(10)
        for ((i, currentV) in (11 downTo 2).withIndex()) {
            sumProductTen[i] = currentV * cpfTenFirst[i]
        }

        // Continuing the example, 1234567890 sums to 255, remainder 2, so the eleventh digit is 9
        // and 12345678909 passes.
        var dvForEleventhDigit = sumProductTen.sum() % 11
        dvForEleventhDigit = 11 - dvForEleventhDigit
        if (dvForEleventhDigit > 9) dvForEleventhDigit = 0

        if (dvForEleventhDigit != dvCurrent11) return false

        return true
    }
}
