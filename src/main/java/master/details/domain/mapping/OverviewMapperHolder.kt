/*
 * Bundles a QuestionMapper, exposed as eventMapper, with a QuestionMapper2 argument.
 */
package master.details.domain.mapping

class OverviewMapperHolder(
    val eventMapper: QuestionMapper,
    questionMapper: QuestionMapper2,
)
