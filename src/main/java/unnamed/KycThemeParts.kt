/*
 * Gives each theme part its own type. Its merge, mergeFrom, update, copyFrom, assignFrom,
 * copyConfigs or copyMappings method accepts another instance of that type or null and returns
 * without reading or writing anything. Calling them in any order, any number of times, with null
 * or with an instance, leaves both sides as they were, so merging two configs changes nothing.
 * None is a data class or overrides equals, so two instances are equal only when they are the same
 * object. SessionConfig's companion field is the one piece of state here.
 */
package unnamed

// Theme parts of the identity-check screens that the launch configs carry and merge; no screen
// reads a value of them, so each holds none.
class AltSupportSpec { fun update(other: AltSupportSpec?) {} }
/**
 * CallbackSettings has both merge and update, as do MappingSettings, OptionSettings and
 * TypeSettings, while SurfaceMapping has assignFrom and merge. In each of these five classes the
 * two bodies are empty, so either call has the same effect.
 */
class CallbackSettings { fun merge(other: CallbackSettings?) {}; fun update(other: CallbackSettings?) {} }
class CallbackSpec { fun update(other: CallbackSpec?) {} }
class CaptureSessionOptions { fun merge(other: CaptureSessionOptions?) {} }
class CaptureSessionParams { fun merge(other: CaptureSessionParams?) {} }
class CaptureTypeConfig { fun merge(other: CaptureTypeConfig?) {} }
class ConfigMapping { fun assignFrom(other: ConfigMapping?) {} }
class ConfigSection { fun copyFrom(other: ConfigSection?) {} }
class ConfigSet { fun copyConfigs(other: ConfigSet?) {} }
class ConfigSettings { fun update(other: ConfigSettings?) {} }
class ConfigsSettings { fun merge(other: ConfigsSettings?) {} }
class ConfigsSpec { fun update(other: ConfigsSpec?) {} }
class CoreSettings { fun mergeFrom(other: CoreSettings?) {} }
class DetailOptions { fun merge(other: DetailOptions?) {} }
class DetailSettings { fun mergeFrom(other: DetailSettings?) {} }
class DisabledSpec { fun update(other: DisabledSpec?) {} }
class DistanceSettings { fun merge(other: DistanceSettings?) {} }
class EntrySettings { fun mergeFrom(other: EntrySettings?) {} }
class ExtraSettings { fun mergeFrom(other: ExtraSettings?) {} }
/**
 * FirstSection, SecondSection, ThirdSection and FourthSection declare no members at all, so an
 * instance carries only its type and identity.
 */
class FirstSection
class FlaggedOptions { fun merge(other: FlaggedOptions?) {} }
class FlagSettings { fun mergeFrom(other: FlagSettings?) {} }
class FourthSection
/**
 * Like its neighbours, merge here takes its own type and ignores the argument, null included.
 */
class getUpdatedImplementationOptionsWithUseCaseStreamSpecOption { fun merge(other: getUpdatedImplementationOptionsWithUseCaseStreamSpecOption?) {} }
class GroupSettings { fun mergeFrom(other: GroupSettings?) {} }
class InteropSettings { fun update(other: InteropSettings?) {} }
class ItemSettings { fun update(other: ItemSettings?) {} }
class LambdaConfig { fun merge(other: LambdaConfig?) {} }
class MappingSection { fun copyFrom(other: MappingSection?) {} }
class MappingSet { fun copyMappings(other: MappingSet?) {} }
class MappingSettings { fun merge(other: MappingSettings?) {}; fun update(other: MappingSettings?) {} }
class MappingSpec { fun update(other: MappingSpec?) {} }
class MapSettings { fun merge(other: MapSettings?) {} }
class MaximumFpsConfig { fun merge(other: MaximumFpsConfig?) {} }
class MeteringResetCallback { fun merge(other: MeteringResetCallback?) {} }
class OptionSection { fun copyFrom(other: OptionSection?) {} }
class OptionSettings { fun merge(other: OptionSettings?) {}; fun update(other: OptionSettings?) {} }
class OptionSpec { fun update(other: OptionSpec?) {} }
class OptionsSpec { fun update(other: OptionsSpec?) {} }
class OrderSpec { fun update(other: OrderSpec?) {} }
class PrimaryOptions { fun merge(other: PrimaryOptions?) {} }
class PrioritySpec { fun update(other: PrioritySpec?) {} }
class ProcessorState { fun merge(other: ProcessorState?) {} }
class ProfileSettings { fun merge(other: ProfileSettings?) {} }
class ProgressConfig { fun merge(other: ProgressConfig?) {} }
class RangeSection { fun copyFrom(other: RangeSection?) {} }
class RuleSettings { fun mergeFrom(other: RuleSettings?) {} }
class SecondSection
class SessionConfig { fun merge(other: SessionConfig?) {}; companion object { @JvmField var allowedKeys: Set<String> = emptySet() } }
class SessionSettings { fun mergeFrom(other: SessionSettings?) {} }
class SettingsSection { fun copyFrom(other: SettingsSection?) {} }
class StreamUseCaseDecision { fun merge(other: StreamUseCaseDecision?) {} }
class StreamUseCaseSupport { fun merge(other: StreamUseCaseSupport?) {} }
class SupportedSurfaceConfigs { fun merge(other: SupportedSurfaceConfigs?) {} }
class SupportSettings { fun merge(other: SupportSettings?) {} }
class SupportSpec { fun update(other: SupportSpec?) {} }
class SurfaceConfigAvailability { fun merge(other: SurfaceConfigAvailability?) {} }
class SurfaceConfigSection { fun copyFrom(other: SurfaceConfigSection?) {} }
class SurfaceMapping { fun assignFrom(other: SurfaceMapping?) {}; fun merge(other: SurfaceMapping?) {} }
class TargetFramerateConfig { fun merge(other: TargetFramerateConfig?) {} }
class ThirdSection
class ToggleSettings { fun mergeFrom(other: ToggleSettings?) {} }
class TypeSettings { fun merge(other: TypeSettings?) {}; fun update(other: TypeSettings?) {} }
class TypeSpec { fun update(other: TypeSpec?) {} }
class UseCaseSection { fun copyFrom(other: UseCaseSection?) {} }
class UseCaseSettings { fun merge(other: UseCaseSettings?) {} }
class ZslUseCase { fun merge(other: ZslUseCase?) {} }
/**
 * isImageAnalysis and the two selfie theme classes below declare no members either, so each exists
 * as a type only.
 */
class isImageAnalysis
class DigitalIdentitySelfieLivenessTheme
class DigitalIdentitySelfieVerificationTheme
