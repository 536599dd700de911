/** Stand-in for a remote config's A/B experiment reporter (renamed): it keeps the running experiments. */
package experiments

class ExperimentException(message: String) : Exception(message)

class ExperimentReporter {
    var experiments: List<Map<String, String>> = emptyList()

    @Throws(ExperimentException::class)
    fun update(experiments: List<Map<String, String>>) {
        if (experiments.any { it["experimentId"].isNullOrEmpty() }) throw ExperimentException("An experiment has no id")
        this.experiments = experiments
    }
}
