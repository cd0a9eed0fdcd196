/*
 * Gives one field of the config's docs as a String. Each getter maps the docs through a
 * dispatcher, turns any error into a fallback and casts the result. Null fields and errors both
 * become "".
 */
package alnera.ru.domain.usecases

import io.reactivex.Single
import alnera.ru.domain.config.ConfigRepository
import alnera.ru.domain.models.config.DocsData
import valvovia.functions.PoliciesDispatcher
import valvovia.functions.PoliciesErrorHandler
import valvovia.functions.ApplyDispatcher

/** The links of the user agreement and the privacy policy, empty when the config has none. */
class PoliciesUseCase(private val configRepository: ConfigRepository) {

    /**
     * The String cast comes after onErrorReturn, so a value of another type fails the Single
     * rather than becoming "".
     */
    fun getUserAgreement(): Single<String> =
        configRepository.getDocs().map(ApplyDispatcher(7, PoliciesDispatcher(this, 0))).onErrorReturn(PoliciesErrorHandler(this, 0))
            .map { it as String }

    fun getPrivacyPolicy(): Single<String> =
        configRepository.getDocs().map(ApplyDispatcher(8, PoliciesDispatcher(this, 1))).onErrorReturn(PoliciesErrorHandler(this, 1))
            .map { it as String }

    companion object {
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun applyDocsMapper(function: PoliciesDispatcher, value: Any?): Any? = (function as (Any?) -> Any?).invoke(value)

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun applyPolicyMapper(function: PoliciesDispatcher, value: Any?): Any? = (function as (Any?) -> Any?).invoke(value)

        /**
         * A null link becomes "", so callers never get null.
         */
        @JvmStatic
        fun handleDocs(useCase: PoliciesUseCase, docs: DocsData): Any = docs.userAgreement.orEmpty()

        @JvmStatic
        fun handlePolicyDocs(useCase: PoliciesUseCase, docs: DocsData): Any = docs.privacyPolicy.orEmpty()

        @JvmStatic
        fun handleDocsError(useCase: PoliciesUseCase, error: Throwable): Any = ""

        @JvmStatic
        fun handlePolicyError(useCase: PoliciesUseCase, error: Throwable): Any = ""
    }
}
