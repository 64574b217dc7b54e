/*
 * Lists six brands as plain enum constants that carry no further data.
 */
package fortuna.core.brand.model

enum class Brand { CZ, RO, PL, SK, CP, HR }
