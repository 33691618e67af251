/*
 * Builds a ScreenState from ten injected providers: create stores them positionally, and every
 * get() asks each provider for its current value and passes the ten values into a new ScreenState.
 * The class holds no state beyond the providers, so all that varies between calls is what each
 * provider returns.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

public final class ScreenStateFactory implements ValueProvider {
    /**
     * Each field is an AspectRatioLegacyApi21Quirk wrapping one ScreenState dependency; all are
     * final and read only inside get(), never while the factory is being built.
     */
    private final AspectRatioLegacyApi21Quirk<Context> contextProvider;
    private final AspectRatioLegacyApi21Quirk<ResourcesFlusher> dispatchersProvider;
    private final AspectRatioLegacyApi21Quirk<GetVideoPickerUseCase> getVideoPickerUseCaseProvider;
    private final AspectRatioLegacyApi21Quirk<GetVideosUseCase> getVideosUseCaseProvider;
    private final AspectRatioLegacyApi21Quirk<GlobalConfigurationUseCase> globalConfigurationUseCaseProvider;
    private final AspectRatioLegacyApi21Quirk<QuestionsUseCase> questionsUseCaseProvider;
    private final AspectRatioLegacyApi21Quirk<SearchVideoAndPlaylistUseCase> searchVideoAndPlaylistUseCaseProvider;
    private final AspectRatioLegacyApi21Quirk<SendResponseUseCase> sendResponseUseCaseProvider;
    private final AspectRatioLegacyApi21Quirk<Gson> gsonProvider;
    private final AspectRatioLegacyApi21Quirk<SharedPreferences> sharedPreferencesProvider;

    /**
     * Private, so create is the only way in; it just stores each argument in the field of the same
     * position, without calling any provider.
     */
    private ScreenStateFactory(AspectRatioLegacyApi21Quirk<Context> contextProvider, AspectRatioLegacyApi21Quirk<ResourcesFlusher> dispatchersProvider, AspectRatioLegacyApi21Quirk<GetVideoPickerUseCase> getVideoPickerUseCaseProvider, AspectRatioLegacyApi21Quirk<GetVideosUseCase> getVideosUseCaseProvider, AspectRatioLegacyApi21Quirk<GlobalConfigurationUseCase> globalConfigurationUseCaseProvider, AspectRatioLegacyApi21Quirk<QuestionsUseCase> questionsUseCaseProvider, AspectRatioLegacyApi21Quirk<SearchVideoAndPlaylistUseCase> searchVideoAndPlaylistUseCaseProvider2, AspectRatioLegacyApi21Quirk<SendResponseUseCase> sendResponseUseCaseProvider, AspectRatioLegacyApi21Quirk<Gson> gsonProvider2, AspectRatioLegacyApi21Quirk<SharedPreferences> sharedPreferencesProvider2) {
        this.contextProvider = contextProvider;
        this.dispatchersProvider = dispatchersProvider;
        this.getVideoPickerUseCaseProvider = getVideoPickerUseCaseProvider;
        this.getVideosUseCaseProvider = getVideosUseCaseProvider;
        this.globalConfigurationUseCaseProvider = globalConfigurationUseCaseProvider;
        this.questionsUseCaseProvider = questionsUseCaseProvider;
        this.searchVideoAndPlaylistUseCaseProvider = searchVideoAndPlaylistUseCaseProvider2;
        this.sendResponseUseCaseProvider = sendResponseUseCaseProvider;
        this.gsonProvider = gsonProvider2;
        this.sharedPreferencesProvider = sharedPreferencesProvider2;
    }

    /**
     * Forwards its ten arguments in the order received; for example the fourth argument becomes
     * getVideosUseCaseProvider and is later the fourth value handed to ScreenState. Because the
     * parameters have distinct generic types, the compiler rejects a swapped pair.
     */
    public static ScreenStateFactory create(AspectRatioLegacyApi21Quirk<Context> aspectRatioLegacyApi21Quirk, AspectRatioLegacyApi21Quirk<ResourcesFlusher> aspectRatioLegacyApi21Quirk2, AspectRatioLegacyApi21Quirk<GetVideoPickerUseCase> aspectRatioLegacyApi21Quirk3, AspectRatioLegacyApi21Quirk<GetVideosUseCase> aspectRatioLegacyApi21Quirk4, AspectRatioLegacyApi21Quirk<GlobalConfigurationUseCase> aspectRatioLegacyApi21Quirk5, AspectRatioLegacyApi21Quirk<QuestionsUseCase> aspectRatioLegacyApi21Quirk6, AspectRatioLegacyApi21Quirk<SearchVideoAndPlaylistUseCase> aspectRatioLegacyApi21Quirk7, AspectRatioLegacyApi21Quirk<SendResponseUseCase> aspectRatioLegacyApi21Quirk8, AspectRatioLegacyApi21Quirk<Gson> aspectRatioLegacyApi21Quirk9, AspectRatioLegacyApi21Quirk<SharedPreferences> aspectRatioLegacyApi21Quirk10) {
        return new ScreenStateFactory(aspectRatioLegacyApi21Quirk, aspectRatioLegacyApi21Quirk2, aspectRatioLegacyApi21Quirk3, aspectRatioLegacyApi21Quirk4, aspectRatioLegacyApi21Quirk5, aspectRatioLegacyApi21Quirk6, aspectRatioLegacyApi21Quirk7, aspectRatioLegacyApi21Quirk8, aspectRatioLegacyApi21Quirk9, aspectRatioLegacyApi21Quirk10);
    }

    @Override
    public final Object get() {
        // A fresh ScreenState is constructed on every call; providers are read in field order,
        // context first and shared preferences last, matching the constructor's parameter order.
        // Any provider that throws aborts the build before construction.
        return new ScreenState(this.contextProvider.get(), this.dispatchersProvider.get(), this.getVideoPickerUseCaseProvider.get(), this.getVideosUseCaseProvider.get(), this.globalConfigurationUseCaseProvider.get(), this.questionsUseCaseProvider.get(), this.searchVideoAndPlaylistUseCaseProvider.get(), this.sendResponseUseCaseProvider.get(), this.gsonProvider.get(), this.sharedPreferencesProvider.get());
    }
}
