package br.eng.r2a.dokument.documents.brazil

import br.eng.r2a.dokument.documents.Document

object CNPJ : Document {
    override fun isValid(documentValue: String): Boolean {
        // DokumentValidator leaves the slash of 11.222.333/0001-81, so it is dropped here first.
        val cnpj = documentValue.replace("/", "")

        // Length is checked first, so the digit slicing below stays within bounds.
        if (cnpj.length != 14) return false

        try {
            // This parse only screens out non-numeric input. The result is discarded.
            cnpj.toLong()
        } catch (e: Exception) {
            return false
        }
        // toLong also takes a leading sign.
        if (!cnpj[0].isDigit()) return false

        val dvCurrent13 = cnpj.substring(12, 13).toInt()
        val dvCurrent14 = cnpj.substring(13, 14).toInt()

        var cnpjTwelveFirst = IntArray(12)
        for (i in 12 downTo 1) {
            cnpjTwelveFirst[i - 1] = cnpj.substring(i - 1, i).toInt()
        }

        // Weights 5..2 then 9..2 over the first twelve digits
        val weightsTwelve = intArrayOf(5, 4, 3, 2, 9, 8, 7, 6, 5, 4, 3, 2)
        var sumProductTwelve = IntArray(12)
        for ((i, currentV) in weightsTwelve.withIndex()) {
            sumProductTwelve[i] = currentV * cnpjTwelveFirst[i]
        }

        // Remainder 0 gives 11 and remainder 1 gives 10. Both become 0, as in CPF.
        var dvForThirteenthDigit = sumProductTwelve.sum() % 11
        dvForThirteenthDigit = 11 - dvForThirteenthDigit
        if (dvForThirteenthDigit > 9) dvForThirteenthDigit = 0

        // Returning early skips the second digit, whose weights include the thirteenth digit.
        if (dvForThirteenthDigit != dvCurrent13) return false

        val cnpjThirteenFirst = cnpjTwelveFirst.copyOf(13)

        cnpjThirteenFirst[12] = dvCurrent13

        // Weights 6..2 then 9..2 over the first thirteen digits
        var sumProductThirteen = IntArray(13)
        for ((i, currentV) in (intArrayOf(6) + weightsTwelve).withIndex()) {
            sumProductThirteen[i] = currentV * cnpjThirteenFirst[i]
        }

        var dvForFourteenthDigit = sumProductThirteen.sum() % 11
        dvForFourteenthDigit = 11 - dvForFourteenthDigit
        if (dvForFourteenthDigit > 9) dvForFourteenthDigit = 0

        if (dvForFourteenthDigit != dvCurrent14) return false

        return true
    }
}
