/*
 * Holds direct references to the views of one inflated screen layout so that callers need no
 * repeated lookups. inflate builds the layout, attaches its root to the given ContainerLayout,
 * then looks up each required child by id in a fixed order, and the first one not found stops the
 * chain. The int id tracks whichever lookup is running so that, on failure, its resource name goes
 * into the thrown NullPointerException. Only when every view is found, including two Barriers that
 * are not kept, does inflate call the private constructor, which stores each view in a public
 * final field.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvaria.gopay.R;

import widget.AppTextView;
import widget.ContainerLayout;
import widget.CtaGroup;
import widget.CtaLayout;
import widget.HeaderTextView;

/**
 * getRoot returns rootView, the inflated layout root itself, so every view referenced here lies
 * inside it.
 */
public final class IdentityVerificationBinding implements ViewBinding {
	/**
	 * The inflated layout root; inflate casts it to ConstraintLayout, so the layout's top element
	 * must be one.
	 */
	@NonNull
	public final ConstraintLayout rootView;

	@NonNull
	public final CtaGroup topCtaGroup;

	@NonNull
	public final CtaLayout topCtaLayout;

	@NonNull
	public final ConstraintLayout clTermsAndCondition;

	@NonNull
	public final ConstraintLayout clTermsAndCondition2;

	@NonNull
	public final CardView cvFirst;

	@NonNull
	public final CardView cvSecond;

	@NonNull
	public final FrameLayout flMainContainer;

	/**
	 * ConstraintLayout Group views; changing the visibility of one applies to the views it
	 * references.
	 */
	@NonNull
	public final Group group1;

	@NonNull
	public final Group group2;

	@NonNull
	public final Group group3;

	@NonNull
	public final Group group4;

	/**
	 * ivEktp, ivFirst, ivFourth and ivFr share one type, and the constructor takes them in a
	 * different order from the lookup order in inflate, so a swap there would compile and bind the
	 * wrong view.
	 */
	@NonNull
	public final AppCompatImageView ivEktp;

	@NonNull
	public final AppCompatImageView ivFirst;

	@NonNull
	public final AppCompatImageView ivFourth;

	@NonNull
	public final AppCompatImageView ivFr;

	@NonNull
	public final AppCompatImageView ivKtp;

	@NonNull
	public final AppCompatImageView ivSelfie;

	/**
	 * Filled from the local tvAuthorizeScreenBodyTitle in inflate; the field and the local have
	 * different names.
	 */
	@NonNull
	public final HeaderTextView headerText;

	@NonNull
	public final LinearLayout llFooter;

	/**
	 * Filled from the local smallSpaceFirst, and spaceSecond likewise from smallSpaceSecond.
	 */
	@NonNull
	public final Space spaceFirst;

	@NonNull
	public final Space spaceSecond;

	@NonNull
	public final AppTextView tvEktp;

	@NonNull
	public final AppTextView tvEktpGuide;

	@NonNull
	public final AppTextView tvKtpDesc;

	@NonNull
	public final AppTextView tvKtpTitle;

	@NonNull
	public final AppTextView tvName;

	@NonNull
	public final AppTextView tvNameValue;

	@NonNull
	public final AppTextView tvNik;

	@NonNull
	public final AppTextView tvNikValue;

	@NonNull
	public final AppTextView tvPhone;

	@NonNull
	public final AppTextView tvPhoneValue;

	@NonNull
	public final AppTextView tvSelfieDesc;

	@NonNull
	public final AppTextView tvSelfieTitle;

	/**
	 * The tvSlot fields are all AppTextView and are bound by raw numeric ids rather than R.id
	 * names, so each one's tie to the layout shows only through its id in inflate.
	 */
	@NonNull
	public final AppTextView tvSlot12;

	@NonNull
	public final AppTextView tvSlot17;

	@NonNull
	public final AppTextView tvSlot18;

	@NonNull
	public final AppTextView tvSlot2;

	@NonNull
	public final AppTextView tvSlot3;

	@NonNull
	public final AppTextView tvSlot4;

	@NonNull
	public final AppTextView tvSlot5;

	/**
	 * Bound with the plain View type, so only View methods are available on viewSeparator and
	 * viewStepSeparator without a cast.
	 */
	@NonNull
	public final View viewSeparator;

	@NonNull
	public final View viewStepSeparator;

	/**
	 * Private, so inflate is the only way to build an instance, and it calls this only after every
	 * lookup succeeded; each parameter is the view found for the field of the same name.
	 */
	private IdentityVerificationBinding(@NonNull ConstraintLayout rootView, @NonNull CtaGroup topCtaGroup,
			@NonNull CtaLayout topCtaLayout, @NonNull ConstraintLayout clTermsAndCondition,
			@NonNull ConstraintLayout clTermsAndCondition2,
			@NonNull CardView cvFirst, @NonNull CardView cvSecond,
			@NonNull FrameLayout flMainContainer, @NonNull Group group1, @NonNull Group group2, @NonNull Group group3,
			@NonNull Group group4, @NonNull AppCompatImageView ivEktp, @NonNull AppCompatImageView ivFirst,
			@NonNull AppCompatImageView ivFourth, @NonNull AppCompatImageView ivFr, @NonNull AppCompatImageView ivKtp,
			@NonNull AppCompatImageView ivSelfie, @NonNull HeaderTextView headerText, @NonNull LinearLayout llFooter,
			@NonNull Space spaceFirst, @NonNull Space spaceSecond, @NonNull AppTextView tvEktp,
			@NonNull AppTextView tvEktpGuide, @NonNull AppTextView tvKtpDesc, @NonNull AppTextView tvKtpTitle,
			@NonNull AppTextView tvName, @NonNull AppTextView tvNameValue, @NonNull AppTextView tvNik,
			@NonNull AppTextView tvNikValue, @NonNull AppTextView tvPhone, @NonNull AppTextView tvPhoneValue,
			@NonNull AppTextView tvSelfieDesc, @NonNull AppTextView tvSelfieTitle, @NonNull AppTextView tvSlot12,
			@NonNull AppTextView tvSlot17, @NonNull AppTextView tvSlot18, @NonNull AppTextView tvSlot2,
			@NonNull AppTextView tvSlot3, @NonNull AppTextView tvSlot4, @NonNull AppTextView tvSlot5,
			@NonNull View viewSeparator, @NonNull View viewStepSeparator) {
		this.rootView = rootView;
		this.topCtaGroup = topCtaGroup;
		this.topCtaLayout = topCtaLayout;
		this.clTermsAndCondition = clTermsAndCondition;
		this.clTermsAndCondition2 = clTermsAndCondition2;
		this.cvFirst = cvFirst;
		this.cvSecond = cvSecond;
		this.flMainContainer = flMainContainer;
		this.group1 = group1;
		this.group2 = group2;
		this.group3 = group3;
		this.group4 = group4;
		this.ivEktp = ivEktp;
		this.ivFirst = ivFirst;
		this.ivFourth = ivFourth;
		this.ivFr = ivFr;
		this.ivKtp = ivKtp;
		this.ivSelfie = ivSelfie;
		this.headerText = headerText;
		this.llFooter = llFooter;
		this.spaceFirst = spaceFirst;
		this.spaceSecond = spaceSecond;
		this.tvEktp = tvEktp;
		this.tvEktpGuide = tvEktpGuide;
		this.tvKtpDesc = tvKtpDesc;
		this.tvKtpTitle = tvKtpTitle;
		this.tvName = tvName;
		this.tvNameValue = tvNameValue;
		this.tvNik = tvNik;
		this.tvNikValue = tvNikValue;
		this.tvPhone = tvPhone;
		this.tvPhoneValue = tvPhoneValue;
		this.tvSelfieDesc = tvSelfieDesc;
		this.tvSelfieTitle = tvSelfieTitle;
		this.tvSlot12 = tvSlot12;
		this.tvSlot17 = tvSlot17;
		this.tvSlot18 = tvSlot18;
		this.tvSlot2 = tvSlot2;
		this.tvSlot3 = tvSlot3;
		this.tvSlot4 = tvSlot4;
		this.tvSlot5 = tvSlot5;
		this.viewSeparator = viewSeparator;
		this.viewStepSeparator = viewStepSeparator;
	}

	@NonNull
	@Override
	public final View getRoot() {
		// Returns the same root that inflate added to the parent.
		return rootView;
	}

	/**
	 * Needs a non-null parent; it either returns a fully bound instance or throws, and never
	 * returns null.
	 */
	@NonNull
	public static IdentityVerificationBinding inflate(@NonNull LayoutInflater inflater, @NonNull ContainerLayout parent) {
		// attachToParent is false so the returned View is the layout root itself, not the parent;
		// the next line then adds it to parent by hand.
		View root = inflater.inflate(0x7f0d00fa, parent, false);
		// The root is attached before any lookup, so when a view is missing the exception is
		// thrown with root already inside parent.
		parent.addView(root);
		// id of the view currently looked up; reported if it is missing
		int id = 0x7f0a0078;
		// The two Barrier lookups only check that these views exist; their results are not stored.
		Barrier firstBarrier = ViewBindings.findChildViewById(root, id);
		if (firstBarrier != null) {
			id = 0x7f0a0079;
			Barrier secondBarrier = ViewBindings.findChildViewById(root, id);
			if (secondBarrier != null) {
				id = 0x7f0a00b5;
				// From here each found view goes into a local that is later passed to the
				// constructor. A null at any step skips all later lookups and falls through to the
				// throw with id still set to that step's id.
				CtaGroup topCtaGroup = ViewBindings.findChildViewById(root, id);
				if (topCtaGroup != null) {
					id = 0x7f0a00c7;
					CtaLayout topCtaLayout = ViewBindings.findChildViewById(root, id);
					if (topCtaLayout != null) {
						id = 0x7f0a00ea;
						ConstraintLayout clTermsAndCondition = ViewBindings.findChildViewById(root, id);
						if (clTermsAndCondition != null) {
							id = 0x7f0a00eb;
							ConstraintLayout clTermsAndCondition2 = ViewBindings.findChildViewById(root, id);
							if (clTermsAndCondition2 != null) {
								id = 0x7f0a0111;
								CardView cvFirst = ViewBindings.findChildViewById(root, id);
								if (cvFirst != null) {
									id = 0x7f0a0115;
									CardView cvSecond = ViewBindings.findChildViewById(root, id);
									if (cvSecond != null) {
										id = 0x7f0a0172;
										FrameLayout flMainContainer = ViewBindings.findChildViewById(root, id);
										if (flMainContainer != null) {
											id = 0x7f0a019d;
											Group group1 = ViewBindings.findChildViewById(root, id);
											if (group1 != null) {
												id = 0x7f0a019e;
												Group group2 = ViewBindings.findChildViewById(root, id);
												if (group2 != null) {
													id = 0x7f0a01a2;
													Group group3 = ViewBindings.findChildViewById(root, id);
													if (group3 != null) {
														id = 0x7f0a01a3;
														Group group4 = ViewBindings.findChildViewById(root, id);
														if (group4 != null) {
															id = 0x7f0a01f4;
															AppCompatImageView ivFirst = ViewBindings.findChildViewById(root, id);
															if (ivFirst != null) {
																// Lookups mix raw numeric ids with R.id names; both
																// resolve to views under root in the same way.
																id = R.id.iv_ektp;
																AppCompatImageView ivEktp = ViewBindings
																		.findChildViewById(root, id);
																if (ivEktp != null) {
																	id = R.id.iv_fr;
																	AppCompatImageView ivFr = ViewBindings.findChildViewById(root, id);
																	if (ivFr != null) {
																		id = 0x7f0a020a;
																		AppCompatImageView ivFourth = ViewBindings
																				.findChildViewById(root, id);
																		if (ivFourth != null) {
																			id = R.id.iv_ktp;
																			AppCompatImageView ivKtp = ViewBindings
																					.findChildViewById(root, id);
																			if (ivKtp != null) {
																				id = R.id.iv_selfie;
																				AppCompatImageView ivSelfie = ViewBindings
																						.findChildViewById(root, id);
																				if (ivSelfie != null) {
																					id = R.id.ll_footer;
																					LinearLayout llFooter = ViewBindings
																							.findChildViewById(root, id);
																					if (llFooter != null) {
																						// The two Space views are required like every other
																						// view, even though they only take up room in the
																						// layout.
																						id = 0x7f0a040a;
																						Space smallSpaceFirst = ViewBindings
																								.findChildViewById(root, id);
																						if (smallSpaceFirst != null) {
																							id = 0x7f0a040b;
																							Space smallSpaceSecond = ViewBindings
																									.findChildViewById(root, id);
																							if (smallSpaceSecond != null) {
																								// From this lookup on, the id is passed directly and
																								// not stored in id first. Instead, each else branch
																								// below sets id to the id that failed, so the
																								// failure message still names the right view.
																								HeaderTextView tvAuthorizeScreenBodyTitle = ViewBindings
																										.findChildViewById(root, 0x7f0a04a8);
																								if (tvAuthorizeScreenBodyTitle != null) {
																								AppTextView tvEktp = ViewBindings
																										.findChildViewById(root, R.id.tv_ektp);
																								if (tvEktp != null) {
																								AppTextView tvEktpGuide = ViewBindings
																										.findChildViewById(root, R.id.tv_ektp_guide);
																								if (tvEktpGuide != null) {
																								AppTextView tvSlot2 = ViewBindings
																										.findChildViewById(root, 0x7f0a04f8);
																								if (tvSlot2 != null) {
																								AppTextView tvSlot3 = ViewBindings
																										.findChildViewById(root, 0x7f0a04f9);
																								if (tvSlot3 != null) {
																								AppTextView tvSlot4 = ViewBindings
																										.findChildViewById(root, 0x7f0a0500);
																								if (tvSlot4 != null) {
																								AppTextView tvSlot5 = ViewBindings
																										.findChildViewById(root, 0x7f0a0502);
																								if (tvSlot5 != null) {
																								AppTextView tvKtpDesc = ViewBindings
																										.findChildViewById(root, R.id.tv_ktp_desc);
																								if (tvKtpDesc != null) {
																								AppTextView tvKtpTitle = ViewBindings
																										.findChildViewById(root, R.id.tv_ktp_title);
																								if (tvKtpTitle != null) {
																								AppTextView tvName = ViewBindings
																										.findChildViewById(root, R.id.tv_name);
																								if (tvName != null) {
																								AppTextView tvNameValue = ViewBindings
																										.findChildViewById(root, R.id.tv_name_value);
																								if (tvNameValue != null) {
																								AppTextView tvNik = ViewBindings
																										.findChildViewById(root, R.id.tv_nik);
																								if (tvNik != null) {
																								AppTextView tvNikValue = ViewBindings
																										.findChildViewById(root, R.id.tv_nik_value);
																								if (tvNikValue != null) {
																								AppTextView tvSlot12 = ViewBindings
																										.findChildViewById(root, 0x7f0a051f);
																								if (tvSlot12 != null) {
																								AppTextView tvPhone = ViewBindings
																										.findChildViewById(root, R.id.tv_phone);
																								if (tvPhone != null) {
																								AppTextView tvPhoneValue = ViewBindings
																										.findChildViewById(root, R.id.tv_phone_value);
																								if (tvPhoneValue != null) {
																								AppTextView tvSelfieDesc = ViewBindings
																										.findChildViewById(root, R.id.tv_selfie_desc);
																								if (tvSelfieDesc != null) {
																								AppTextView tvSelfieTitle = ViewBindings
																										.findChildViewById(root, R.id.tv_selfie_title);
																								if (tvSelfieTitle != null) {
																								AppTextView tvSlot17 = ViewBindings
																										.findChildViewById(root, 0x7f0a0529);
																								if (tvSlot17 != null) {
																								AppTextView tvSlot18 = ViewBindings
																										.findChildViewById(root, 0x7f0a052a);
																								if (tvSlot18 != null) {
																								View viewSeparator = ViewBindings
																										.findChildViewById(
																												root,
																												R.id.view_separator);
																								if (viewSeparator != null) {
																								View viewStepSeparator = ViewBindings
																										.findChildViewById(
																												root,
																												R.id.view_step_separator);
																								if (viewStepSeparator != null) {
																								// Arguments follow the constructor's parameter
																								// order, not the lookup order above: ivEktp comes
																								// before ivFirst here, and tvSlot2 to tvSlot5 come
																								// last. Many neighbouring parameters share a type,
																								// so a misplaced argument still compiles. The cast
																								// assumes the root is a ConstraintLayout; any other
																								// root type fails here with ClassCastException,
																								// after every lookup has succeeded.
																								return new IdentityVerificationBinding(
																										(ConstraintLayout) root,
																										topCtaGroup,
																										topCtaLayout,
																										clTermsAndCondition,
																										clTermsAndCondition2,
																										cvFirst,
																										cvSecond,
																										flMainContainer,
																										group1,
																										group2,
																										group3,
																										group4,
																										ivEktp,
																										ivFirst,
																										ivFourth,
																										ivFr,
																										ivKtp,
																										ivSelfie,
																										tvAuthorizeScreenBodyTitle,
																										llFooter,
																										smallSpaceFirst,
																										smallSpaceSecond,
																										tvEktp,
																										tvEktpGuide,
																										tvKtpDesc,
																										tvKtpTitle,
																										tvName,
																										tvNameValue,
																										tvNik,
																										tvNikValue,
																										tvPhone,
																										tvPhoneValue,
																										tvSelfieDesc,
																										tvSelfieTitle,
																										tvSlot12,
																										tvSlot17,
																										tvSlot18,
																										tvSlot2,
																										tvSlot3,
																										tvSlot4,
																										tvSlot5,
																										viewSeparator,
																										viewStepSeparator);
																								}
																									// Reached only when viewStepSeparator was null,
																									// since a successful check returns above.
																									id = R.id.view_step_separator;
																								} else {
																									// Each else from here outward pairs with the check
																									// on the view looked up one level further in. This
																									// one runs when viewSeparator is null, the next when
																									// tvSlot18 is null, and so on back to the header
																									// text lookup.
																									id = R.id.view_separator;
																								}
																								} else {
																									id = 0x7f0a052a;
																								}
																								} else {
																									id = 0x7f0a0529;
																								}
																								} else {
																									id = R.id.tv_selfie_title;
																								}
																								} else {
																									id = R.id.tv_selfie_desc;
																								}
																								} else {
																									id = R.id.tv_phone_value;
																								}
																								} else {
																									id = R.id.tv_phone;
																								}
																								} else {
																									id = 0x7f0a051f;
																								}
																								} else {
																									id = R.id.tv_nik_value;
																								}
																								} else {
																									id = R.id.tv_nik;
																								}
																								} else {
																									id = R.id.tv_name_value;
																								}
																								} else {
																									id = R.id.tv_name;
																								}
																								} else {
																									id = R.id.tv_ktp_title;
																								}
																								} else {
																									id = R.id.tv_ktp_desc;
																								}
																								} else {
																									id = 0x7f0a0502;
																								}
																								} else {
																									id = 0x7f0a0500;
																								}
																								} else {
																									id = 0x7f0a04f9;
																								}
																								} else {
																									id = 0x7f0a04f8;
																								}
																								} else {
																									id = R.id.tv_ektp_guide;
																								}
																								} else {
																									id = R.id.tv_ektp;
																								}
																								} else {
																									// Outermost branch of the else chain: the header
																									// text view with this id was missing.
																									id = 0x7f0a04a8;
																								}
																							}
																						}
																					}
																				}
																			}
																		}
																	}
																}
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		// id now names the first view not found. For example, if only tvNik is missing, the chain
		// stops there with id equal to R.id.tv_nik, and the later lookups never run.
		String missingId = root.getResources().getResourceName(id);
		// The message ends with the full resource name of the missing id.
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

}
